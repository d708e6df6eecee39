/*
 * Base binding for a layout built around one CustomRecyclerView, with a bindable RecyclerViewModel
 * field that this class never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final CustomRecyclerView recyclerView;
    @Bindable
    protected RecyclerViewModel viewModel;

    protected RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept as a public final field so subclasses and callers reach the list directly.
        this.recyclerView = recyclerView;
    }
}
