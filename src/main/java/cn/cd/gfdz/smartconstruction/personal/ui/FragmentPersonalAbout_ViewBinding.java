/*
 * Wires the user-agreement and privacy-agreement rows of an about screen to the fragment's
 * onClick(View). Both rows share that one handler, which receives the tapped view to tell them
 * apart. No view fields are injected, so unbind() only removes the two listeners and drops the
 * saved views, and a repeated unbind() throws.
 */
package cn.cd.gfdz.smartconstruction.personal.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentPersonalAbout_ViewBinding implements Unbinder {
  private FragmentPersonalAbout target;

  private View viewUserAgreement;

  private View viewPrivacyAgreement;

  public FragmentPersonalAbout_ViewBinding(final FragmentPersonalAbout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and the description
    // names the onClick binding in that error.
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "method 'onClick'");
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_agreement, "method 'onClick'");
    viewPrivacyAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPersonalAbout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewPrivacyAgreement.setOnClickListener(null);
    viewPrivacyAgreement = null;
  }
}
