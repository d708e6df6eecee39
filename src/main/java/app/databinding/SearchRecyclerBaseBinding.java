package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

/**
 * Base for a search box above a list. Subclasses implement setViewModel.
 */
public abstract class SearchRecyclerBaseBinding extends ViewDataBinding {

    public final EditText search;
    protected View root;
    protected RecyclerViewModel viewModel;
    public final CustomRecyclerView recyclerView;

    protected SearchRecyclerBaseBinding(Object bindingComponent, View root
        , int localFieldCount
        , EditText search
        , CustomRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.search = search;
        this.recyclerView = recyclerView;
    }

    /**
     * Takes a RecyclerViewModel rather than BaseViewModelImpl.
     */
    public abstract void setViewModel(RecyclerViewModel viewModel);
}
