/*
 * Abstract binding holding one ImageView and a BaseViewModelImpl slot. The constructor passes the
 * base arguments up and stores the image view for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView imageView;
     protected BaseViewModelImpl viewModel;

    protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
