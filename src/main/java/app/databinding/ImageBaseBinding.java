/*
 * Base binding for a layout exposing one ImageView, with a bindable view model field that this
 * class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class ImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected BaseViewModelImpl viewModel;

    protected ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so the view cannot be swapped after construction.
        this.imageView = imageView;
    }

}
