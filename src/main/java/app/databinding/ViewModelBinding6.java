/*
 * Abstract binding base whose only state is a protected BaseViewModelImpl variable. Its
 * constructor hands the component, root and field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class ViewModelBinding6 extends ViewDataBinding {
    // variables
    protected BaseViewModelImpl viewModel;

    protected ViewModelBinding6(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
