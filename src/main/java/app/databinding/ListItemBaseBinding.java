/*
 * Abstract data-binding base for a list item layout with no fixed view fields. It offers only a
 * protected BaseViewModelImpl slot for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

/**
 * The constructor only forwards the local field count, so subclasses define all fields and binding
 * logic.
 */
public abstract class ListItemBaseBinding extends ViewDataBinding {
    protected BaseViewModelImpl viewModel;
    protected ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
