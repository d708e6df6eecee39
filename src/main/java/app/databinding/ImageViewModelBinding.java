/*
 * Abstract binding base for a layout with one ImageView. It carries a view model and a separate
 * rootView variable alongside the ImageView supplied to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class ImageViewModelBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView imageView;
    // variables
    protected BaseViewModelImpl viewModel;
    protected View rootView;

    protected ImageViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
