/*
 * Abstract binding base for a layout with no referenced views, keeping only a PopViewModel slot
 * for subclasses; the bind methods wrap an already inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.util.PopViewModel;

public abstract class PopStyleBinding2 extends ViewDataBinding {

    protected PopViewModel viewModel;

    protected PopStyleBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static PopStyleBinding2 bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopStyleBinding2 bind(View view, Object bindingComponent) {
        // Looks up the concrete binding through the layout id and casts it to this type.
        return (PopStyleBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.pop_style_2);
    }
}
