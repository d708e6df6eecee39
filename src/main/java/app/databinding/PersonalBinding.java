/*
 * Abstract binding base for the personal layout. It holds a logout button and four row layouts,
 * plus a BaseViewModelImpl field that a subclass sets through the abstract setViewModel and that
 * getViewModel returns. The bind methods route a view through ViewDataBinding.bind with
 * layout_personal's id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class PersonalBinding extends ViewDataBinding {

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llSettings;

  protected BaseViewModelImpl baseViewModel;

  protected PersonalBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnLogout, @NonNull LinearLayout llChangePassword,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.llChangePassword = llChangePassword;
    this.llAbout = llAbout;
    this.llFeedback = llFeedback;
    this.llSettings = llSettings;
  }

  /**
   * Null is allowed; the concrete class decides what storing the model triggers.
   */
  public abstract void setViewModel(@Nullable BaseViewModelImpl baseViewModel);

  /**
   * Returns the stored field, which is null before anything is set.
   */
  public BaseViewModelImpl getViewModel() {
    return baseViewModel;
  }


  public static PersonalBinding bind(@NonNull View view) {
    // Defers to the deprecated overload with DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes layout_personal maps to a PersonalBinding.
    return (PersonalBinding)ViewDataBinding.bind(component, view, R.layout.layout_personal);
  }
}
