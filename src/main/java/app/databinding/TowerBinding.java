/*
 * Abstract binding base for a tower device screen that holds two custom recycler views, an image,
 * three linear layouts and four text views, and takes a fragment and a view model as bindable
 * variables. Subclasses implement the two setters and the binding logic, and bind attaches to a
 * view inflated from layout_tower_1.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageTower1;

public abstract class TowerBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView firstRecycler;

  @NonNull
  public final CustomRecyclerView secondRecycler;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView statisticTitle;

  /**
   * Bindable fragment for the layout's expressions, set through setFragment.
   */
  @Bindable
  protected FragmentManageTower1 mFragment;

  @Bindable
  protected BaseViewModelImpl mViewModel;

  /**
   * Views arrive in a fixed order from the subclass and are stored as given.
   */
  protected TowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView firstRecycler, CustomRecyclerView secondRecycler,
      ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, TextView firstText, TextView secondText, TextView thirdText,
      TextView statisticTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.statisticTitle = statisticTitle;
  }

  /**
   * Subclasses store the fragment and schedule whatever rebind their expressions need.
   */
  public abstract void setFragment(@Nullable FragmentManageTower1 fragment);

  public abstract void setViewModel(@Nullable BaseViewModelImpl viewModel);

  public static TowerBinding bind(@NonNull View view) {
    // Uses the default binding component; the overload below accepts an explicit one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the binding made for layout_tower_1 must extend TowerBinding.
    return (TowerBinding)ViewDataBinding.bind(component, view, R.layout.layout_tower_1);
  }
}
