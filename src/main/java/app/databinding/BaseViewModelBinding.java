/*
 * Abstract data-binding base that only adds a protected BaseViewModelImpl slot to ViewDataBinding;
 * LedDetailBinding extends it and fills that slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class BaseViewModelBinding extends ViewDataBinding {
    protected BaseViewModelImpl viewModel;

    protected BaseViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
