/*
 * Abstract binding base holding a view model for subclasses; the constructor hands the component,
 * root view and observed-slot count to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class BaseViewModelBinding2 extends ViewDataBinding {

    protected BaseViewModelImpl viewModel;

    protected BaseViewModelBinding2(Object component, View view, int count) {
        super(component, view, count);
    }
}
