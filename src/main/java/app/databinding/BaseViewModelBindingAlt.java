/*
 * Abstract ViewDataBinding base holding a protected BaseViewModelImpl for subclasses; its
 * constructor forwards the binding component, root view and observable-field count unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class BaseViewModelBindingAlt extends ViewDataBinding {
    protected BaseViewModelImpl viewModel;

    protected BaseViewModelBindingAlt(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
