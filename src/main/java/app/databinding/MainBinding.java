/*
 * Abstract binding for the main layout, with an action button, a header, a CustomRecyclerView
 * inside a SwipeRefreshLayout and two texts. It holds a BannerViewModel slot that the abstract
 * setViewModel fills in a subclass. The static bind helpers attach to an existing root via
 * layout_main.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.banner.viewmodel.BannerViewModel;

public abstract class MainBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout headerLayout;
    public final CustomRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView subtitleText;
     protected BannerViewModel viewModel;

    /**
     * Views arrive in a fixed order from the subclass and are kept as public finals for callers to
     * use directly.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , LinearLayout headerLayout
        , CustomRecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static MainBinding bind(View root) {
        // Delegates with the default binding component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainBinding bind(View root,
        Object bindingComponent) {
        // The cast assumes layout_main maps to a MainBinding subclass.
        return (MainBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.layout_main);
    }

    /**
     * Implemented by the concrete binding, which stores the BannerViewModel for its expressions.
     */
    public abstract void setViewModel(BannerViewModel viewModel);
}
