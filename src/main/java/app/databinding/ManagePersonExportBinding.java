/*
 * Abstract binding base for the person export layout; a concrete subclass must implement
 * setViewModel. getViewModel returns whatever the subclass stored in baseViewModel. The static
 * bind methods pass a view to ViewDataBinding.bind with layout_manage_person_export's id and cast
 * the result.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

/**
 * Base binding for layout_manage_person_export. Six LinearLayout rows, five TextViews and the
 * export button are fixed at construction. baseViewModel is set through setViewModel.
 */
public abstract class ManagePersonExportBinding extends ViewDataBinding {

  @NonNull
  public final Button btnExport;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvIdCard;

  protected BaseViewModelImpl baseViewModel;

  protected ManagePersonExportBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnExport, @NonNull LinearLayout llDepartment,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llIdCard, @NonNull LinearLayout llAddress, @NonNull LinearLayout llRemark,
      @NonNull TextView tvName, @NonNull TextView tvDepartment, @NonNull TextView tvPosition,
      @NonNull TextView tvPhone, @NonNull TextView tvIdCard) {
    // The views arrive in the constructor's parameter order, and each is stored once into a final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.llDepartment = llDepartment;
    this.llPosition = llPosition;
    this.llPhone = llPhone;
    this.llIdCard = llIdCard;
    this.llAddress = llAddress;
    this.llRemark = llRemark;
    this.tvName = tvName;
    this.tvDepartment = tvDepartment;
    this.tvPosition = tvPosition;
    this.tvPhone = tvPhone;
    this.tvIdCard = tvIdCard;
  }

  /**
   * Abstract: how storing the model leads to a rebind is left to the concrete binding. Null is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable BaseViewModelImpl baseViewModel);

  /**
   * Returns the protected field as it is, so the result is null until a value has been stored.
   */
  public BaseViewModelImpl getViewModel() {
    return baseViewModel;
  }


  public static ManagePersonExportBinding bind(@NonNull View view) {
    // Defers with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagePersonExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build, and the cast assumes it is a
    // ManagePersonExportBinding.
    return (ManagePersonExportBinding)ViewDataBinding.bind(component, view, R.layout.layout_manage_person_export);
  }
}
