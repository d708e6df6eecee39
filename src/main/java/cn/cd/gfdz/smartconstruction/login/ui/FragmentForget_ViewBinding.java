/*
 * Hooks FragmentForget up to its layout. The constructor stores four included input blocks on the
 * fragment as plain View fields. It then attaches one debouncing listener each to the back, login,
 * service and privacy views, and all four forward to the fragment's onClick. unbind nulls the
 * fragment fields, detaches the four listeners and forbids a second call.
 */
package cn.cd.gfdz.smartconstruction.login.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentForget_ViewBinding implements Unbinder {
  private FragmentForget target;

  private View viewTvBack;

  private View viewBtnLogin;

  private View viewTvService;

  private View viewTvPrivacy;

  public FragmentForget_ViewBinding(final FragmentForget target, View source) {
    this.target = target;

    View view;
    // Plain findRequiredView with no cast, so these fields hold the include roots, and child
    // widgets have to be looked up from them.
    target.includeName = Utils.findRequiredView(source, R.id.include_name_input, "field 'includeName'");
    target.includeVerify = Utils.findRequiredView(source, R.id.include_verification_input, "field 'includeVerify'");
    target.includePwd = Utils.findRequiredView(source, R.id.include_pwd_input, "field 'includePwd'");
    target.includePwdAgain = Utils.findRequiredView(source, R.id.include_pwd_input_again, "field 'includePwdAgain'");
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentForget target = this.target;
    // this.target is cleared before the work below, so any later unbind call hits this check and
    // throws rather than nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeName = null;
    target.includeVerify = null;
    target.includePwd = null;
    target.includePwdAgain = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds a
    // path back to the fragment through the captured target.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
  }
}
