/*
 * Abstract layout binding that exposes one Button as a public final field and keeps a protected
 * BaseViewModelImpl for subclasses; the constructor stores the button once the superclass has
 * taken the root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
  public final Button actionButton;

  protected BaseViewModelImpl buttonViewModel;

  protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
