/*
 * Abstract base binding that adds only a protected view model slot to ViewDataBinding, passing the
 * root view and observable count straight through.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class ViewModelBaseBinding extends ViewDataBinding {
    protected BaseViewModelImpl baseViewModel;
    protected ViewModelBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
