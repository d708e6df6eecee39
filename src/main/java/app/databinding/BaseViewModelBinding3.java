/*
 * Abstract binding base that keeps a protected BaseViewModelImpl reference for subclasses and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class BaseViewModelBinding3 extends ViewDataBinding {

    protected BaseViewModelImpl mViewModel;

    protected BaseViewModelBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
