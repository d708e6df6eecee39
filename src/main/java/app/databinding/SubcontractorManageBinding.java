/*
 * Abstract binding for layout_manage_subcontractor_3. It exposes two buttons, four edit texts,
 * four images, eight row containers and three text views, and it keeps a protected
 * BaseViewModelImpl. A subclass constructor passes all 21 views positionally, and bind returns the
 * binding for a view already inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class SubcontractorManageBinding extends ViewDataBinding {
  public final Button btnSave;

  public final Button btnSaveReset;

  public final EditText phoneInput;

  public final EditText idInput;

  public final EditText addressInput;

  public final EditText nameInput;

  public final ImageView imgF1;

  public final ImageView imgF5;

  public final ImageView imgF6;

  public final ImageView imgF7;

  public final LinearLayout llF10;

  public final LinearLayout llF11;

  public final LinearLayout llF12;

  public final LinearLayout llF13;

  public final LinearLayout llF14;

  public final LinearLayout llF8;

  public final LinearLayout llF86;

  public final LinearLayout llF9;

  /**
   * endText precedes beginText, both here and in the constructor's parameter list.
   */
  public final TextView endText;

  public final TextView subTypeText;

  public final TextView beginText;

  /**
   * Named viewModel rather than mViewModel, unlike the other bindings in this package that use a
   * BaseViewModelImpl.
   */
  protected BaseViewModelImpl viewModel;

  /**
   * The eight LinearLayout parameters are adjacent and all the same type, so a swap still
   * compiles; llF8, llF86 and llF9 come after llF14, not in numeric order.
   */
  protected SubcontractorManageBinding(Object _bindingComponentBaseViewModel, View _root, int _localFieldCountBaseViewModel, Button btnSave,
      Button btnSaveReset, EditText phoneInput, EditText idInput,
      EditText addressInput, EditText nameInput, ImageView imgF1,
      ImageView imgF5, ImageView imgF6, ImageView imgF7, LinearLayout llF10,
      LinearLayout llF11, LinearLayout llF12, LinearLayout llF13, LinearLayout llF14,
      LinearLayout llF8, LinearLayout llF86, LinearLayout llF9, TextView endText,
      TextView subTypeText, TextView beginText) {
    super(_bindingComponentBaseViewModel, _root, _localFieldCountBaseViewModel);
    this.btnSave = btnSave;
    this.btnSaveReset = btnSaveReset;
    this.phoneInput = phoneInput;
    this.idInput = idInput;
    this.addressInput = addressInput;
    this.nameInput = nameInput;
    this.imgF1 = imgF1;
    this.imgF5 = imgF5;
    this.imgF6 = imgF6;
    this.imgF7 = imgF7;
    this.llF10 = llF10;
    this.llF11 = llF11;
    this.llF12 = llF12;
    this.llF13 = llF13;
    this.llF14 = llF14;
    this.llF8 = llF8;
    this.llF86 = llF86;
    this.llF9 = llF9;
    this.endText = endText;
    this.subTypeText = subTypeText;
    this.beginText = beginText;
  }

  /**
   * Passes the default component from DataBindingUtil, which stays null unless one has been set
   * app-wide.
   */
  public static SubcontractorManageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubcontractorManageBinding bind(View view, Object component) {
    // The cast relies on the binding registered for R.layout.layout_manage_subcontractor_3, so the
    // view must come from that layout.
    return (SubcontractorManageBinding) ViewDataBinding.bind(component, view, R.layout.layout_manage_subcontractor_3);
  }
}
