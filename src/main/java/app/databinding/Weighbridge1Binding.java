/*
 * Abstract binding base for the first weighbridge layout. It holds a custom recycler view, a
 * search input, its row layout and a total text view. It keeps a FragmentManageWeighbridge1 and a
 * BaseViewModelImpl that a subclass receives through two abstract setters. The static bind methods
 * pass a view to ViewDataBinding.bind with layout_weighbridge_1's id and cast the result.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageWeighbridge1;

public abstract class Weighbridge1Binding extends ViewDataBinding {

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvTotal;

  /**
   * Both this fragment and mViewModel are set only through the abstract setters below.
   */
  protected FragmentManageWeighbridge1 mFragment;

  protected BaseViewModelImpl mViewModel;

  protected Weighbridge1Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CustomRecyclerView recyclerView, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.tvTotal = tvTotal;
  }

  /**
   * The annotation allows null. What storing the fragment triggers is up to the concrete binding.
   */
  public abstract void setFragment(@Nullable FragmentManageWeighbridge1 fragment);

  public abstract void setViewModel(@Nullable BaseViewModelImpl baseViewModel);

  public static Weighbridge1Binding bind(@NonNull View view) {
    // Defers with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Weighbridge1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes layout_weighbridge_1 maps to a Weighbridge1Binding.
    return (Weighbridge1Binding)ViewDataBinding.bind(component, view, R.layout.layout_weighbridge_1);
  }
}
