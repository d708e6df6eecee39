/*
 * Abstract binding base for the pop_style_save_pic layout, holding a PopViewModel for subclasses.
 * The static bind methods attach a binding to an already inflated view, and the one-argument form
 * supplies the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.util.PopViewModel;

public abstract class PopSavePicBindingBase extends ViewDataBinding {
    protected PopSavePicBindingBase(Object object, View view, int n) {
        super(object, view, n);
    }

    protected PopViewModel viewModel;

    public static PopSavePicBindingBase bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopSavePicBindingBase bind(View view, Object bindingComponent) {
        return ((PopSavePicBindingBase)ViewDataBinding.bind(bindingComponent, view, R.layout.pop_style_save_pic));
    }
}
