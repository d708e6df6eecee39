/*
 * Abstract base for a binding that exposes a confirm button and a cancel button as public fields.
 * It keeps a protected view model slot for subclasses and adds nothing beyond the ViewDataBinding
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class DialogButtonsBinding extends ViewDataBinding {


    public final Button confirmButton;
    public final Button cancelButton;


    protected BaseViewModelImpl viewModel;

    protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
                                   , Button confirmButton
                                   , Button cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
