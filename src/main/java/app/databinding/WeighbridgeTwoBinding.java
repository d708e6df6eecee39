/*
 * Abstract binding for the second weighbridge layout. It has one root LinearLayout, slots for a
 * FragmentManageWeighbridge2 and a BaseViewModelImpl, and an abstract setWeighbridge for the
 * concrete subclass. The static inflate helpers attach to an existing view through
 * ViewDataBinding.bind with layout_weighbridge_2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageWeighbridge2;

public abstract class WeighbridgeTwoBinding extends ViewDataBinding {
    protected FragmentManageWeighbridge2 weighbridge;

    public final LinearLayout rootLayout;

    protected BaseViewModelImpl viewModel;

    protected WeighbridgeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setWeighbridge(FragmentManageWeighbridge2 weighbridge);

    public static WeighbridgeTwoBinding inflate(View view) {
        // Delegates with the default binding component.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeighbridgeTwoBinding inflate(View view,
        Object component) {
        // The cast expects the binding registered for layout_weighbridge_2 to be a
        // WeighbridgeTwoBinding subclass.
        return (WeighbridgeTwoBinding)ViewDataBinding.bind(component, view, R.layout.layout_weighbridge_2);
    }

}
