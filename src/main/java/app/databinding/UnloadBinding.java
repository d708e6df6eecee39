/*
 * Base binding for layout_unload_1. It holds a CustomRecyclerView, two linear layouts and four
 * text views as public final fields, plus bindable fragment and view model fields whose setters
 * are left abstract. inflate wraps a view already inflated from that layout rather than inflating
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageUnload1;

public abstract class UnloadBinding extends ViewDataBinding {
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    /**
     * Bindable and typed to FragmentManageUnload1; this class never assigns it.
     */
    @Bindable
    protected FragmentManageUnload1 mFragment;
    @Bindable
    protected BaseViewModelImpl mViewModel;

    protected UnloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRecyclerView recyclerView
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , TextView firstTextView
        , TextView secondTextView
        , TextView thirdTextView
        , TextView fourthTextView
        ) {
        // The seven views are stored in parameter order. The four TextViews and the two
        // LinearLayouts share types, so a swapped argument compiles without any error.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @Deprecated
    public static UnloadBinding inflateInternal(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is looked up by layout id and the result is cast to this class, so the view
        // must come from layout_unload_1.
        return (UnloadBinding) bind(bindingComponent, view, R.layout.layout_unload_1);
    }

    public static UnloadBinding inflate(@NonNull View view) {
        return inflateInternal(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setFragment(@Nullable FragmentManageUnload1 fragment);

    public abstract void setViewModel(@Nullable BaseViewModelImpl viewModel);

}
