/*
 * Abstract data-binding base for a login form layout. It exposes two buttons, two linear layouts
 * and a message text view as public final fields and keeps a protected LoginViewModel slot for a
 * subclass to fill. Callers work with the views through these fields, while the subclass is
 * expected to bind the model's data to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel;

public abstract class LoginBinding4 extends ViewDataBinding {
    public final android.widget.Button loginButton;
    public final android.widget.Button registerButton;
    public final android.widget.LinearLayout formLayout;
    public final android.widget.LinearLayout buttonLayout;
    public final TextView messageText;
    protected LoginViewModel viewModel;

    /**
     * Each view argument goes straight to the field in the matching position, so a subclass must
     * pass the views in this exact order.
     */
    protected LoginBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button loginButton
            , android.widget.Button registerButton
            , android.widget.LinearLayout formLayout
            , android.widget.LinearLayout buttonLayout
            , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.formLayout = formLayout;
        this.buttonLayout = buttonLayout;
        this.messageText = messageText;
    }
}
