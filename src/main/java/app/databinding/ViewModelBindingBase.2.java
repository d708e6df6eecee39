package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

/**
 * Shared base for bindings whose only variable is a BaseViewModelImpl.
 */
public abstract class ViewModelBindingBase extends ViewDataBinding {

    protected BaseViewModelImpl viewModel;

    protected ViewModelBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
