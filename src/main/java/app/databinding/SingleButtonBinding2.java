/*
 * Abstract binding with one Button and a BaseViewModelImpl slot. The constructor forwards the base
 * arguments and stores the button for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class SingleButtonBinding2 extends ViewDataBinding {
    public final Button actionButton;
     protected BaseViewModelImpl viewModel;

    protected SingleButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
