/*
 * Abstract base that holds the custom frame layout and the title view supplied by a concrete
 * binding, plus a view model field for subclasses to set. It binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout;

public abstract class FrameBinding extends androidx.databinding.ViewDataBinding {
    public final CustomFrameLayout frameLayout;
    protected cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel;
    public final TextView titleView;

    /**
     * _localFieldCount goes to ViewDataBinding, where it sizes the table of observed objects that
     * a subclass registers.
     */
    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFrameLayout frameLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = titleView;
    }
}
