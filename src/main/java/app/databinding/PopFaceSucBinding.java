/*
 * Abstract binding base for a popup layout bound to a PopViewModel, with static inflate helpers
 * that create the concrete binding from the pop_style_face_suc layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.util.PopViewModel;

public abstract class PopFaceSucBinding extends ViewDataBinding {
  @Bindable
  protected PopViewModel mModel;

  protected PopFaceSucBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Concrete subclasses decide how a new model is stored and applied.
   */
  public abstract void setModel(@Nullable PopViewModel viewModel);

  @NonNull
  public static PopFaceSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set up through DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFaceSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_style_face_suc, null, false, component);
  }
}
