/*
 * Abstract binding for layout_project_center. It exposes two buttons, sixteen numbered edit texts,
 * two images, three row containers and four text views, and it holds a protected
 * BaseViewModelImpl. A subclass constructor supplies every view, and bind returns the binding for
 * a view already inflated from that layout, using the default component or one that is passed in.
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

public abstract class ProjectCenterBinding extends ViewDataBinding {
  public final Button btnSave;

  public final Button btnSaveReset;

  /**
   * The inputField numbers run out of order (2, 5, 6, 3, 7, 8, 11, ...) in both the fields and the
   * constructor, so refer to each field by name rather than by its position.
   */
  public final EditText inputField2;

  public final EditText inputField5;

  public final EditText inputField6;

  public final EditText inputField3;

  public final EditText inputField7;

  public final EditText inputField8;

  public final EditText inputField11;

  public final EditText inputField12;

  public final EditText inputField1;

  public final EditText inputField4;

  public final EditText inputField16;

  public final EditText inputField15;

  public final EditText inputField14;

  public final EditText inputField13;

  public final EditText inputField9;

  public final EditText inputField10;

  public final ImageView imgBuilding01;

  public final ImageView imgBuilding02;

  public final LinearLayout llF2;

  public final LinearLayout llF5;

  public final LinearLayout llF6;

  /**
   * tvF8 sits between label2 and label4 as the third of the four text views, both here and in the
   * constructor's parameter list.
   */
  public final TextView label1;

  public final TextView label2;

  public final TextView tvF8;

  public final TextView label4;

  /**
   * Declared here without a setter, so how it is assigned and what triggers a rebind is left to
   * subclasses.
   */
  protected BaseViewModelImpl mViewModel;

  /**
   * All 27 views are positional and sixteen are EditText, so two swapped arguments still compile
   * but bind each name to the other's view. The order is the one ProjectDetailBinding passes.
   */
  protected ProjectCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, Button btnSaveReset, EditText inputField2, EditText inputField5,
      EditText inputField6, EditText inputField3, EditText inputField7, EditText inputField8,
      EditText inputField11, EditText inputField12,
      EditText inputField1, EditText inputField4, EditText inputField16,
      EditText inputField15, EditText inputField14, EditText inputField13,
      EditText inputField9, EditText inputField10, ImageView imgBuilding01,
      ImageView imgBuilding02, LinearLayout llF2, LinearLayout llF5,
      LinearLayout llF6, TextView label1, TextView label2, TextView tvF8,
      TextView label4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSaveReset = btnSaveReset;
    this.inputField2 = inputField2;
    this.inputField5 = inputField5;
    this.inputField6 = inputField6;
    this.inputField3 = inputField3;
    this.inputField7 = inputField7;
    this.inputField8 = inputField8;
    this.inputField11 = inputField11;
    this.inputField12 = inputField12;
    this.inputField1 = inputField1;
    this.inputField4 = inputField4;
    this.inputField16 = inputField16;
    this.inputField15 = inputField15;
    this.inputField14 = inputField14;
    this.inputField13 = inputField13;
    this.inputField9 = inputField9;
    this.inputField10 = inputField10;
    this.imgBuilding01 = imgBuilding01;
    this.imgBuilding02 = imgBuilding02;
    this.llF2 = llF2;
    this.llF5 = llF5;
    this.llF6 = llF6;
    this.label1 = label1;
    this.label2 = label2;
    this.tvF8 = tvF8;
    this.label4 = label4;
  }

  /**
   * Passes the default component from DataBindingUtil, which stays null unless one has been set
   * app-wide.
   */
  public static ProjectCenterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectCenterBinding bind(View view, Object component) {
    // The cast relies on ViewDataBinding.bind producing the binding registered for
    // R.layout.layout_project_center, so the view must come from that layout.
    return (ProjectCenterBinding) ViewDataBinding.bind(component, view, R.layout.layout_project_center);
  }
}
