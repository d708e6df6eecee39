/*
 * Declares the views of a list layout as public final fields set once by the constructor: a submit
 * button, a search field, an empty icon, top, content and bottom layouts, a CustomRecyclerView, a
 * SwipeRefreshLayout, and title and count texts. Subclasses must supply setViewModel for a
 * RecyclerViewModel along with their binding steps. The static methods attach a binding to a root
 * view that has already been inflated with the layout_rcv_new layout, rather than creating views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final Button submitButton;

    public final EditText searchEdit;

    public final ImageView emptyIcon;

    public final LinearLayout topBar;

    public final LinearLayout contentLayout;

    public final LinearLayout bottomBar;

    public final CustomRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleView;

    public final TextView countView;

    /**
     * Protected so that a subclass's setViewModel can store the model here.
     */
    protected RecyclerViewModel viewModel;

    protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, EditText searchEdit, ImageView emptyIcon, LinearLayout topBar,
            LinearLayout contentLayout, LinearLayout bottomBar, CustomRecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout, TextView titleView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.searchEdit = searchEdit;
        this.emptyIcon = emptyIcon;
        this.topBar = topBar;
        this.contentLayout = contentLayout;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.countView = countView;
    }

    public abstract void setViewModel(RecyclerViewModel viewModel);

    /**
     * Uses the library's default binding component and binds the existing root view.
     */
    public static RecyclerViewBinding inflate(View root) {
        return inflateWith(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewBinding inflateWith(View root,
            Object _bindingComponent) {
        // The binding found for layout_rcv_new is returned cast to this type.
        return (RecyclerViewBinding)bind(_bindingComponent, root, R
                .layout.layout_rcv_new);
    }
}
