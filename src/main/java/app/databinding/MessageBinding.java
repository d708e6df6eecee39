/*
 * Abstract binding for the message layout. The constructor receives two LinearLayouts and six
 * TextViews from the concrete binding and keeps them in final public fields, and the static
 * helpers attach a binding to a view that already holds the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class MessageBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.LinearLayout detailLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView contentView;
    public final android.widget.TextView timeView;
    public final android.widget.TextView senderView;
    public final android.widget.TextView statusView;
    public final android.widget.TextView actionView;
    // variables
    protected BaseViewModelImpl viewModel;

    /**
     * View arguments are assigned by position, so a subclass must pass them in this parameter
     * order. The field count goes unchanged to ViewDataBinding.
     */
    protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout, android.widget.LinearLayout detailLayout, android.widget.TextView titleView, android.widget.TextView contentView, android.widget.TextView timeView, android.widget.TextView senderView, android.widget.TextView statusView, android.widget.TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.detailLayout = detailLayout;
        this.titleView = titleView;
        this.contentView = contentView;
        this.timeView = timeView;
        this.senderView = senderView;
        this.statusView = statusView;
        this.actionView = actionView;
    }

    /**
     * Binds rather than inflates: the view must already contain the layout_message hierarchy, and
     * the default component from DataBindingUtil is used.
     */
    public static MessageBinding inflate(View view) {
        return inflate2(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageBinding inflate2(View view, Object _bindingComponent) {
        return (MessageBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_message);
    }

}
