/*
 * Binds the password-change form: new and repeated password EditTexts with their delete layouts,
 * delete icons and show-password CheckBoxes, plus the phone, verification-code, delete and
 * verify-button views. Only btn_sure gets a click listener, which forwards to the fragment's
 * onClick(View). Every other view is only placed in a field. unbind() must come after the
 * constructor, nulls all fourteen fields, detaches that one listener and fails on a second call.
 */
package cn.cd.gfdz.smartconstruction.personal.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentPersonalModifyPwd_ViewBinding implements Unbinder {
  private FragmentPersonalModifyPwd target;

  private View viewSure;

  public FragmentPersonalModifyPwd_ViewBinding(final FragmentPersonalModifyPwd target, View source
      ) {
    this.target = target;

    target.etPwdNew = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etPwdNew'", EditText.class);
    target.llDeleteNewPwd = Utils.findRequiredViewAsType(source, R.id.ll_delete_new_pwd, "field 'llDeleteNewPwd'", LinearLayout.class);
    target.ivDeletePwd = Utils.findRequiredViewAsType(source, R.id.iv_delete_pwd, "field 'ivDeletePwd'", ImageView.class);
    // ivDisplayPwd and ivDisplayPwdAgain are checked as CheckBox, so the views at cb_display_pwd
    // and cb_display_pwd_again must be CheckBoxes or subclasses, or binding throws.
    target.ivDisplayPwd = Utils.findRequiredViewAsType(source, R.id.cb_display_pwd, "field 'ivDisplayPwd'", CheckBox.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    target.llDeletePwdAgain = Utils.findRequiredViewAsType(source, R.id.ll_delete_pwd_again, "field 'llDeletePwdAgain'", LinearLayout.class);
    target.ivDeletePwdAgain = Utils.findRequiredViewAsType(source, R.id.iv_delete_pwd_again, "field 'ivDeletePwdAgain'", ImageView.class);
    target.ivDisplayPwdAgain = Utils.findRequiredViewAsType(source, R.id.cb_display_pwd_again, "field 'ivDisplayPwdAgain'", CheckBox.class);
    // et_phone, ll_delete, iv_delete, et_validate_code and btn_verification are searched only
    // inside this source tree. The same ids in another inflated layout are separate views.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.llValidate = Utils.findRequiredViewAsType(source, R.id.ll_et_modify_pwd, "field 'llValidate'", LinearLayout.class);
    target.etValidate = Utils.findRequiredViewAsType(source, R.id.et_validate_code, "field 'etValidate'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btn_verification, "field 'btnVerify'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    viewSure = view;
    // The debouncing listener ignores a tap that lands before the previous debounced click has
    // been released, which keeps a quick double tap on btn_sure from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPersonalModifyPwd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwdNew = null;
    target.llDeleteNewPwd = null;
    target.ivDeletePwd = null;
    target.ivDisplayPwd = null;
    target.etPwdAgain = null;
    target.llDeletePwdAgain = null;
    target.ivDeletePwdAgain = null;
    target.ivDisplayPwdAgain = null;
    target.etPhone = null;
    target.llDelete = null;
    target.llValidate = null;
    target.etValidate = null;
    target.ivDelete = null;
    target.btnVerify = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
