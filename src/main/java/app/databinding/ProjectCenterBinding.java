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

/**
 * Abstract binding for layout_project_center, holding the form's inputs, image views and labels;
 * its only variable is a BaseViewModelImpl.
 */
public abstract class ProjectCenterBinding extends ViewDataBinding {
  public final Button btnSave;

  public final Button btnSaveReset;

  public final EditText edAmount;

  public final EditText edAmount1;

  public final EditText edAmount2;

  public final EditText edAmount3;

  public final EditText edAmount4;

  public final EditText edBuildingArea;

  public final EditText edBuildingHeight;

  public final EditText edBuildingMaxHeight;

  public final EditText edBuildingMaxWidth;

  public final EditText edBuyUnit;

  public final EditText edBuyUnitAddr;

  public final EditText edBuyUnitPeo;

  public final EditText edBuyUnitPeoPhone;

  public final EditText edContract;

  public final EditText edProjectName;

  public final EditText edProjectPro;

  public final ImageView imgBuilding01;

  public final ImageView imgBuilding02;

  public final LinearLayout llF2;

  public final LinearLayout llF5;

  public final LinearLayout llF6;

  public final TextView tvF3;

  public final TextView tvF4;

  public final TextView tvF8;

  public final TextView tvTableName;

  protected BaseViewModelImpl mViewModel;

  /**
   * All 27 views are positional and sixteen are EditText, so two swapped arguments still compile
   * but bind each name to the other's view. Order is by name, e.g. edAmount before edAmount1
   * through edAmount4.
   */
  protected ProjectCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, Button btnSaveReset, EditText edAmount, EditText edAmount1,
      EditText edAmount2, EditText edAmount3, EditText edAmount4, EditText edBuildingArea,
      EditText edBuildingHeight, EditText edBuildingMaxHeight,
      EditText edBuildingMaxWidth, EditText edBuyUnit, EditText edBuyUnitAddr,
      EditText edBuyUnitPeo, EditText edBuyUnitPeoPhone, EditText edContract,
      EditText edProjectName, EditText edProjectPro, ImageView imgBuilding01,
      ImageView imgBuilding02, LinearLayout llF2, LinearLayout llF5,
      LinearLayout llF6, TextView tvF3, TextView tvF4, TextView tvF8,
      TextView tvTableName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSaveReset = btnSaveReset;
    this.edAmount = edAmount;
    this.edAmount1 = edAmount1;
    this.edAmount2 = edAmount2;
    this.edAmount3 = edAmount3;
    this.edAmount4 = edAmount4;
    this.edBuildingArea = edBuildingArea;
    this.edBuildingHeight = edBuildingHeight;
    this.edBuildingMaxHeight = edBuildingMaxHeight;
    this.edBuildingMaxWidth = edBuildingMaxWidth;
    this.edBuyUnit = edBuyUnit;
    this.edBuyUnitAddr = edBuyUnitAddr;
    this.edBuyUnitPeo = edBuyUnitPeo;
    this.edBuyUnitPeoPhone = edBuyUnitPeoPhone;
    this.edContract = edContract;
    this.edProjectName = edProjectName;
    this.edProjectPro = edProjectPro;
    this.imgBuilding01 = imgBuilding01;
    this.imgBuilding02 = imgBuilding02;
    this.llF2 = llF2;
    this.llF5 = llF5;
    this.llF6 = llF6;
    this.tvF3 = tvF3;
    this.tvF4 = tvF4;
    this.tvF8 = tvF8;
    this.tvTableName = tvTableName;
  }

  /**
   * Binds an already inflated view with the default binding component.
   */
  public static ProjectCenterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectCenterBinding bind(View view, Object component) {
    return (ProjectCenterBinding) ViewDataBinding.bind(component, view, R.layout.layout_project_center);
  }
}
