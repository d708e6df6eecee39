/*
 * Abstract binding base that stores one final ImageView and keeps a BaseViewModelImpl field for
 * subclasses. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class ImageViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  protected BaseViewModelImpl mViewModel;

  protected ImageViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
