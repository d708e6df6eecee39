/*
 * Base binding for layout_gallery_detail, with bindable fragment and view model fields and no view
 * references of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.ui.GalleryFragment1;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class GalleryDetailBinding2 extends ViewDataBinding {
    @Bindable
    protected GalleryFragment1 fragment;
    @Bindable
    protected BaseViewModelImpl viewModel;

    protected GalleryDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static GalleryDetailBinding2 inflateInternal(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the given view, which must already be inflated, against layout_gallery_detail;
        // nothing is inflated here. The cast assumes the binding created for that layout extends
        // this class.
        return (GalleryDetailBinding2) bind(bindingComponent, view, R.layout.layout_gallery_detail);
    }

    public static GalleryDetailBinding2 inflate(@NonNull View view) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflateInternal(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setFragment(@Nullable GalleryFragment1 fragment);

}
