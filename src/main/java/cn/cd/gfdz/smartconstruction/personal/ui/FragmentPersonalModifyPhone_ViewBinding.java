/*
 * Binds the phone-change form's views (delete layout and icon, validation layout, phone and code
 * EditTexts, verify button) to the fragment's fields and routes taps on btn_sure to its
 * onClick(View). btnVerify is injected only as a field here, with no listener attached by this
 * binding. unbind() nulls those six fields, detaches the single listener and throws if run a
 * second time.
 */
package cn.cd.gfdz.smartconstruction.personal.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentPersonalModifyPhone_ViewBinding implements Unbinder {
  private FragmentPersonalModifyPhone target;

  private View viewSure;

  public FragmentPersonalModifyPhone_ViewBinding(final FragmentPersonalModifyPhone target,
      View source) {
    this.target = target;

    // Lookups run against source, so source must be the root of the inflated layout holding all
    // these ids. A missing id or a wrong widget class throws here.
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.llValidate = Utils.findRequiredViewAsType(source, R.id.ll_et_modify_phone, "field 'llValidate'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etValidate = Utils.findRequiredViewAsType(source, R.id.et_validate_code, "field 'etValidate'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btn_verification, "field 'btnVerify'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPersonalModifyPhone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDelete = null;
    target.llValidate = null;
    target.etPhone = null;
    target.etValidate = null;
    target.ivDelete = null;
    target.btnVerify = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
