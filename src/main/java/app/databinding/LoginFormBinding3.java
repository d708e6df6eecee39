/*
 * Holds the views of a login form layout as public final fields set once by the constructor: a
 * login button, an account field, a hint text and a material TextInputLayout. It also keeps a
 * LoginViewModel reference for subclasses. The class is abstract and defines no binding steps
 * itself; those come from concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding3 extends ViewDataBinding {

    public final Button loginButton;

    public final EditText accountEdit;

    public final TextView hintView;

    public final TextInputLayout inputLayout;

    /**
     * Protected and unset here; a subclass's setter stores the model in it.
     */
    protected LoginViewModel viewModel;

    protected LoginFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            Button loginButton, EditText accountEdit, TextView hintView,
            TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.accountEdit = accountEdit;
        this.hintView = hintView;
        this.inputLayout = inputLayout;
    }
}
