/*
 * Abstract binding base that stores a single final Button and keeps a BaseViewModelImpl field for
 * subclasses. The constructor forwards the component, root and field count to ViewDataBinding,
 * then stores the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class SingleButtonBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAction;

  protected BaseViewModelImpl baseViewModel;

  protected SingleButtonBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
  }
}
