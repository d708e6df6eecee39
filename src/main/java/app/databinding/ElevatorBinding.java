/*
 * Abstract binding for layout_elevator_1, holding a recycler view, a container, two load-rate text
 * views and a footer text. It also keeps a fragment and a view model, which the concrete class
 * receives through the two abstract setters. Callers obtain an instance with bind on a view
 * already inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageElevator1;

public abstract class ElevatorBinding extends ViewDataBinding {
  public final CustomRecyclerView recyclerView;

  public final LinearLayout linear;

  public final TextView tvCurrentWeightLoadRate;

  public final TextView tvCurrentWeightLoadRate0;

  public final TextView footerText;

  /**
   * Protected, so the concrete binding that implements setFragment and setViewModel can store and
   * read these values.
   */
  protected FragmentManageElevator1 fragment;

  protected BaseViewModelImpl viewModel;

  protected ElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView, LinearLayout linear, TextView tvCurrentWeightLoadRate,
      TextView tvCurrentWeightLoadRate0, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.linear = linear;
    this.tvCurrentWeightLoadRate = tvCurrentWeightLoadRate;
    this.tvCurrentWeightLoadRate0 = tvCurrentWeightLoadRate0;
    this.footerText = footerText;
  }

  public abstract void setFragment(FragmentManageElevator1 fragment);

  public abstract void setViewModel(BaseViewModelImpl viewModel);

  /**
   * Passes the default component from DataBindingUtil; the two-argument overload does the lookup.
   */
  public static ElevatorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorBinding bind(View view, Object component) {
    // The cast relies on the binding registered for R.layout.layout_elevator_1, so the view must
    // come from that layout.
    return (ElevatorBinding) ViewDataBinding.bind(component, view, R.layout.layout_elevator_1);
  }
}
