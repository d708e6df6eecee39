/*
 * Abstract data-binding base for a password field layout. It exposes a checkbox, an EditText, a
 * hint label, an eye icon, an action row and a Material TextInputLayout as public final fields,
 * and keeps a protected LoginViewModel slot. A subclass binds the model to these views, and other
 * code reaches the views through the fields instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel;

public abstract class PasswordFieldBinding extends ViewDataBinding {
    public final android.widget.CheckBox rememberBox;
    public final android.widget.EditText passwordInput;
    public final TextView hintText;
    public final android.widget.ImageView eyeIcon;
    public final android.widget.LinearLayout actionLayout;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    protected LoginViewModel viewModel;

    /**
     * Arguments are stored in declaration order, so a subclass must pass the views in this order
     * or fields will hold the wrong widgets.
     */
    protected PasswordFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox rememberBox
            , android.widget.EditText passwordInput
            , TextView hintText
            , android.widget.ImageView eyeIcon
            , android.widget.LinearLayout actionLayout
            , com.google.android.material.textfield.TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rememberBox = rememberBox;
        this.passwordInput = passwordInput;
        this.hintText = hintText;
        this.eyeIcon = eyeIcon;
        this.actionLayout = actionLayout;
        this.inputLayout = inputLayout;
    }
}
