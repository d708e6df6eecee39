/*
 * Holds the views of a search-and-list layout in two forms. The first constructor fills only the
 * search box and the list, while the second also fills the buttons, icons, refresh frame and
 * texts. Subclasses receive the view model through setViewModel(RecyclerViewModel).
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

/**
 * Base for a search box above a list. Subclasses implement setViewModel.
 * The search list layout (layout_rcv) uses the second constructor: it exposes its views, and its
 * subclass stores the root view in mRootView.
 */
public abstract class SearchRecyclerBaseBinding extends ViewDataBinding {

    /**
     * Final, so both constructors must assign it, and the second takes it from searchInput.
     */
    public final EditText search;
    protected View emptyView;
    protected RecyclerViewModel viewModel;
    public final CustomRecyclerView recyclerView;
    /**
     * Non-final and left null by the first constructor, as are the fields below it, so check for
     * null when the binding came from that path.
     */
    public android.widget.Button submitButton;
    public android.widget.EditText searchInput;
    public android.widget.ImageView clearIcon;
    public android.widget.ImageView searchIcon;
    public cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout refreshLayout;
    public TextView emptyText;
    public TextView countText;
    protected RecyclerViewModel mViewModel;
    protected View mRootView;

    /**
     * Only search and recyclerView are set here, and every other public view field keeps its null
     * default.
     */
    protected SearchRecyclerBaseBinding(Object bindingComponent, View root
        , int localFieldCount
        , EditText search
        , CustomRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.search = search;
        this.recyclerView = recyclerView;
    }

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
        // After this line, search and searchInput refer to the same EditText, so text read through
        // either is the same.
        this.search = searchInput;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.countText = countText;
    }

    public abstract void setViewModel(RecyclerViewModel viewModel);
}
