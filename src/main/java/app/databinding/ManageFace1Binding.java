/*
 * Abstract data-binding base for layout_face_1, which shows a title, a count and two custom
 * recycler views, one for a list and one for a grid. Subclasses implement setters for a
 * FragmentManageFace1 and a BaseViewModelImpl, which the layout's bindings read. The static bind
 * methods turn an already inflated layout_face_1 view into its binding object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageFace1;

public abstract class ManageFace1Binding extends ViewDataBinding {
    public final cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView listView;
    public final cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView gridView;
    public final TextView titleText;
    public final TextView countText;
    protected FragmentManageFace1 fragment;
    protected BaseViewModelImpl viewModel;

    protected ManageFace1Binding(Object _bindingComponent, View _root, int _localFieldCount
            , cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView listView
            , cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView gridView
            , TextView titleText
            , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.gridView = gridView;
        this.titleText = titleText;
        this.countText = countText;
    }

    /**
     * Stores the fragment for use by the layout's binding expressions, and the subclass decides
     * when views refresh.
     */
    public abstract void setFragment(FragmentManageFace1 fragment);

    public abstract void setViewModel(BaseViewModelImpl viewModel);

    /**
     * Uses the default DataBindingComponent, so callers without a custom component can bind with
     * just the view.
     */
    public static ManageFace1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManageFace1Binding bind(View view, Object bindingComponent) {
        // The cast assumes view is the root of an inflated layout_face_1, because the binding is
        // looked up for that layout id.
        return (ManageFace1Binding) bind(bindingComponent, view, R.layout.layout_face_1);
    }
}
