/*
 * Abstract binding holding a verification-code edit text, a text view named getVerificationCode, a
 * delete icon and a password row, plus a protected LoginViewModel for the concrete binding to use.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel;

public abstract class LoginInputBinding extends ViewDataBinding {
  public final EditText edVerificationCode;

  public final TextView getVerificationCode;

  public final ImageView ivDelete;

  public final LinearLayout llPwd;

  protected LoginViewModel loginViewModel;

  protected LoginInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edVerificationCode, TextView getVerificationCode, ImageView ivDelete,
      LinearLayout llPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edVerificationCode = edVerificationCode;
    this.getVerificationCode = getVerificationCode;
    this.ivDelete = ivDelete;
    this.llPwd = llPwd;
  }
}
