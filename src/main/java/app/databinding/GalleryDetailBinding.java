/*
 * Abstract binding for the gallery detail layout that holds a GalleryFragment2 and a view model.
 * Its static helpers bind an existing view to layout_gallery_detail2 rather than inflating a new
 * one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.ui.GalleryFragment2;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class GalleryDetailBinding extends ViewDataBinding {
    // variables
    protected GalleryFragment2 fragment;
    protected BaseViewModelImpl viewModel;

    protected GalleryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Concrete bindings supply the body, deciding how a new fragment reaches the views.
     */
    public abstract void setFragment(GalleryFragment2 Fragment);

    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    public static GalleryDetailBinding inflate(View view) {
        return inflate2(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GalleryDetailBinding inflate2(View view, Object _bindingComponent) {
        return (GalleryDetailBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_gallery_detail2);
    }

}
