/*
 * Declares an abstract binding base that holds only a protected view model reference and forwards
 * its constructor arguments to ViewDataBinding. It names no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class ViewModelBinding2 extends ViewDataBinding {

    protected BaseViewModelImpl viewModel;

    protected ViewModelBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
