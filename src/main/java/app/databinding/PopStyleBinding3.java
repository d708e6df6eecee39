/*
 * Abstract binding for pop_style_3. Its content is a nested SearchRecyclerBaseBinding held as
 * popupContent, and its own RecyclerViewModel field is set by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

public abstract class PopStyleBinding3 extends ViewDataBinding {

    protected RecyclerViewModel viewModel;
    /**
     * This is a binding rather than a view, so the list is reached as popupContent.recyclerView
     * and the search box as popupContent.search.
     */
    public final SearchRecyclerBaseBinding popupContent;

    protected PopStyleBinding3(Object bindingComponent, View root, int localFieldCount
        , SearchRecyclerBaseBinding popupContent
        ) {
        super(bindingComponent, root, localFieldCount);
        this.popupContent = popupContent;
    }

    public static PopStyleBinding3 bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopStyleBinding3 bind(View view, Object component) {
        // The layout id picks the binding class, and the result is cast to this abstract type.
        return (PopStyleBinding3) ViewDataBinding.bind(component, view, R.layout.pop_style_3);
    }
}
