/*
 * Abstract binding base that exposes a single TextView as a public final field and a protected
 * view-model variable, with the constructor forwarding setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class SimpleTextBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.TextView titleView;
    // variables
    protected cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl mViewModel;

    protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
