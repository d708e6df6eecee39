/*
 * Attaches FragmentLogin to its layout. The constructor finds the name and password inputs, their
 * delete icons and rows, and the cb_display checkbox, casting each one to its widget type. It then
 * wires four clickable views to the fragment's onClick. Because all four share one handler, the
 * fragment must branch on the clicked view's id. unbind clears every field and listener exactly
 * once.
 */
package cn.cd.gfdz.smartconstruction.login.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentLogin_ViewBinding implements Unbinder {
  private FragmentLogin target;

  private View viewTvService;

  private View viewTvPrivacy;

  private View viewTvForgetPwd;

  private View viewBtnLogin;

  /**
   * Must run after the layout is inflated; source is the root searched for every id below.
   */
  public FragmentLogin_ViewBinding(final FragmentLogin target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the requested class, so
    // a layout change shows up here at bind time rather than later as a null field.
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'editTextName'", EditText.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.editTextPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'editTextPwd'", EditText.class);
    target.ivDeletePwd = Utils.findRequiredViewAsType(source, R.id.iv_delete_pwd, "field 'ivDeletePwd'", ImageView.class);
    target.llDeletePwd = Utils.findRequiredViewAsType(source, R.id.ll_delete_pwd, "field 'llDeletePwd'", LinearLayout.class);
    target.cbDisplay = Utils.findRequiredViewAsType(source, R.id.cb_display, "field 'cbDisplay'", CheckBox.class);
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
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    viewTvForgetPwd = view;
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
  }

  @Override
  public void unbind() {
    FragmentLogin target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextName = null;
    target.llDelete = null;
    target.ivDelete = null;
    target.editTextPwd = null;
    target.ivDeletePwd = null;
    target.llDeletePwd = null;
    target.cbDisplay = null;

    // Detaching is needed because each anonymous listener captures target; leaving them in place
    // would keep the fragment reachable from its views.
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
