/*
 * Abstract binding for the layout_forget layout that exposes its buttons, check box, text views
 * and nested bindings as public fields. It also holds a LoginViewModel that subclasses bind. The
 * static methods build the binding either by inflating that layout fresh or by binding an already
 * inflated view, using the default data binding component in both cases.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel;

public abstract class LoginFormBinding2 extends ViewDataBinding {


    public final Button submitButton;
    public final CheckBox rememberCheckBox;
    public final LoginInputBinding inputLayout;
    public final PasswordFieldBinding phoneInput;
    public final PasswordFieldBinding codeInput;
    public final LoginFormBinding3 toolbar;
    public final TextView titleText;
    public final TextView hintText;
    public final TextView actionText;


    protected LoginViewModel viewModel;

    protected LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
                                , Button submitButton
                                , CheckBox rememberCheckBox
                                , LoginInputBinding inputLayout
                                , PasswordFieldBinding phoneInput
                                , PasswordFieldBinding codeInput
                                , LoginFormBinding3 toolbar
                                , TextView titleText
                                , TextView hintText
                                , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rememberCheckBox = rememberCheckBox;
        this.inputLayout = inputLayout;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.hintText = hintText;
        this.actionText = actionText;
    }
    /**
     * Implementations store the model and decide whether to rebind; getViewModel and hasViewModel
     * only read the stored field.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

    public LoginViewModel getViewModel() {
        return viewModel;
    }

    /**
     * False until a non-null model has been stored.
     */
    public boolean hasViewModel() {
        return viewModel != null;
    }

    public static LoginFormBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to its
        // own container.
        return (LoginFormBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_forget, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LoginFormBinding2 inflate(View view) {
        // Inflates nothing: it binds the given, already inflated view through bind with the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginFormBinding2 bind(View view, Object bindingComponent) {
        // The cast throws ClassCastException if the view yields a binding of another type; a null
        // result passes through unchanged.
        return (LoginFormBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout
            .layout_forget);
    }

}
