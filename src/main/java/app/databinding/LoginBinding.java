/*
 * Abstract data-binding base for the login layout. It fixes final references to the login button,
 * two checkboxes, the account and password inputs with their icons and rows, a TextInputLayout and
 * several text views. It keeps a LoginViewModel field that a concrete subclass fills through
 * setViewModel. The static bind methods pass a view to ViewDataBinding.bind with layout_login's id
 * and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding extends ViewDataBinding {

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final CheckBox cbAutoLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView ivPasswordIcon;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvVersion;

  /**
   * Protected so the concrete binding can store the model and read it back when it runs bindings.
   */
  protected LoginViewModel mViewModel;

  protected LoginBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnLogin, @NonNull CheckBox cbRemember,
      @NonNull CheckBox cbAutoLogin, @NonNull EditText etAccount, @NonNull EditText etPassword,
      @NonNull TextView tvTitle, @NonNull TextView tvForgotPassword,
      @NonNull ImageView ivAccountIcon, @NonNull ImageView ivPasswordIcon,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llPassword,
      @NonNull TextInputLayout tilPassword, @NonNull TextView tvRegister,
      @NonNull TextView tvLoginHint, @NonNull TextView tvVersion) {
    // Each view is stored exactly once into a final field, so the set of views is fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbRemember = cbRemember;
    this.cbAutoLogin = cbAutoLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.tvTitle = tvTitle;
    this.tvForgotPassword = tvForgotPassword;
    this.ivAccountIcon = ivAccountIcon;
    this.ivPasswordIcon = ivPasswordIcon;
    this.llAccount = llAccount;
    this.llPassword = llPassword;
    this.tilPassword = tilPassword;
    this.tvRegister = tvRegister;
    this.tvLoginHint = tvLoginHint;
    this.tvVersion = tvVersion;
  }

  /**
   * Implemented by the concrete binding class. The annotation allows null, which the
   * implementation must handle.
   */
  public abstract void setViewModel(@Nullable LoginViewModel loginViewModel);

  public static LoginBinding bind(@NonNull View view) {
    // Defers to the deprecated overload with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, and the cast assumes it is a
    // LoginBinding.
    return (LoginBinding)ViewDataBinding.bind(component, view, R.layout.layout_login);
  }
}
