/*
 * Abstract binding base that only holds a BaseViewModelImpl field for subclasses, with no views or
 * setters of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class ViewModelBinding extends ViewDataBinding {

    protected BaseViewModelImpl viewModel;

    protected ViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
