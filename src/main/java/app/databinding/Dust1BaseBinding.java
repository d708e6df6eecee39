/*
 * Abstract binding for layout_dust_1. It holds a recycler view, two linear layouts and two text
 * views, plus fragment and view model variables that a subclass fills through the abstract
 * setters. The static bind() methods attach to an already inflated view rather than inflating one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageDust1;

public abstract class Dust1BaseBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView firstText;
    public final TextView secondText;
    /**
     * Null until a subclass's setFragment() stores it.
     */
    protected FragmentManageDust1 fragment;
    protected BaseViewModelImpl viewModel;
    public final CustomRecyclerView recyclerView;

    /**
     * The views arrive in a different order from the field declarations, and each is stored in the
     * field of the same name.
     */
    protected Dust1BaseBinding(Object bindingComponent, View root, int localFieldCount
        , CustomRecyclerView recyclerView
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , TextView firstText
        , TextView secondText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static Dust1BaseBinding bind(View view) {
        // Delegates to the deprecated overload, with DataBindingUtil.getDefaultComponent() as the component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Dust1BaseBinding bind(View view, Object component) {
        // The layout id R.layout.layout_dust_1 picks the binding class, and the result is cast to
        // this abstract type.
        return (Dust1BaseBinding) ViewDataBinding.bind(component, view, R.layout.layout_dust_1);
    }

    public abstract void setFragment(FragmentManageDust1 fragment);

    public abstract void setViewModel(BaseViewModelImpl viewModel);
}
