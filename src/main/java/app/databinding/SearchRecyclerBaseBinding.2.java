package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

/**
 * Abstract base for the search list layout. It exposes its views, and a subclass stores the view
 * model and a root view in mViewModel and mRootView.
 */
public abstract class SearchRecyclerBaseBinding extends ViewDataBinding {
    public final android.widget.Button submitButton;
    public final android.widget.EditText searchInput;
    public final android.widget.ImageView clearIcon;
    public final android.widget.ImageView searchIcon;
    public final cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView recyclerView;
    public final cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout refreshLayout;
    public final TextView emptyText;
    public final TextView countText;
    protected RecyclerViewModel mViewModel;
    protected View mRootView;

    /**
     * Each view argument is stored in the public field of the same name.
     */
    protected SearchRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button submitButton
            , android.widget.EditText searchInput
            , android.widget.ImageView clearIcon
            , android.widget.ImageView searchIcon
            , cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView recyclerView
            , cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout refreshLayout
            , TextView emptyText
            , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.countText = countText;
    }
}
