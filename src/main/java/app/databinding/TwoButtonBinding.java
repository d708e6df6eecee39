/*
 * Declares an abstract binding base that exposes two buttons and a protected view model slot.
 * Subclasses pass the buttons and the observed-field count to the constructor. No bind or inflate
 * helper is declared, so instances come from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class TwoButtonBinding extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    protected BaseViewModelImpl viewModel;

    protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstButton, Button secondButton) {
        // Forwards the field count to ViewDataBinding, then keeps both buttons as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
