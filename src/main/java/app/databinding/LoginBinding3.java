/*
 * Abstract binding holding an agree button, a web view, a button container and a back container,
 * with a protected LoginViewModel that LoginBindingImpl assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomWebView;
import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel;

public abstract class LoginBinding3 extends ViewDataBinding {
  public final Button agree;

  public final LinearLayout llBtn;

  public final RelativeLayout rlBack;

  public final CustomWebView cwv;

  protected LoginViewModel mLoginViewModel;

  /**
   * The parameter order (agree, cwv, llBtn, rlBack) differs from the field order, and
   * LoginBindingImpl passes its views in this parameter order.
   */
  protected LoginBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button agree, CustomWebView cwv, LinearLayout llBtn, RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.cwv = cwv;
    this.llBtn = llBtn;
    this.rlBack = rlBack;
  }
}
