/*
 * Makes five rows and buttons of the personal screen (about, change phone, change password, child
 * accounts, log out) forward taps to the fragment's one onClick(View). That handler gets the
 * tapped view and so must branch on it. No widgets are injected into the fragment, and the binding
 * keeps the five views only to detach their listeners in unbind(). unbind() clears target first,
 * so a second call throws instead of touching nulled views.
 */
package cn.cd.gfdz.smartconstruction.personal.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentPersonal_ViewBinding implements Unbinder {
  private FragmentPersonal target;

  private View viewAboutApp;

  private View viewModifyPhoneNumber;

  private View viewModifyPwd;

  private View viewChildAccountManage;

  private View viewLogOut;

  public FragmentPersonal_ViewBinding(final FragmentPersonal target, View source) {
    this.target = target;

    View view;
    // The shared local view is reassigned for each clickable id; the field copy is what unbind()
    // later uses.
    view = Utils.findRequiredView(source, R.id.ll_about_app, "method 'onClick'");
    viewAboutApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_phone_number, "method 'onClick'");
    viewModifyPhoneNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_pwd, "method 'onClick'");
    viewModifyPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_child_account_manage, "method 'onClick'");
    viewChildAccountManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_log_out, "method 'onClick'");
    viewLogOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPersonal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, taps on these views do nothing, and the views hold no listener that references
    // the fragment.
    viewAboutApp.setOnClickListener(null);
    viewAboutApp = null;
    viewModifyPhoneNumber.setOnClickListener(null);
    viewModifyPhoneNumber = null;
    viewModifyPwd.setOnClickListener(null);
    viewModifyPwd = null;
    viewChildAccountManage.setOnClickListener(null);
    viewChildAccountManage = null;
    viewLogOut.setOnClickListener(null);
    viewLogOut = null;
  }
}
