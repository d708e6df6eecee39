/*
 * Connects a FragmentAgreementFirst to its inflated layout through ButterKnife. The constructor
 * looks up three layout views and stores them on the fragment. It then wires the agree and
 * not-agree buttons so that both clicks go to the fragment's single onClick, which must tell them
 * apart by view id. unbind reverses this and may run only once.
 */
package cn.cd.gfdz.smartconstruction.login.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentAgreementFirst_ViewBinding implements Unbinder {
  private FragmentAgreementFirst target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View viewBtnAgree;

  private View viewBtnNotAgree;

  public FragmentAgreementFirst_ViewBinding(final FragmentAgreementFirst target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    // A missing id makes findRequiredView throw, so the layout must contain both buttons.
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onClick'");
    viewBtnAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_agree, "method 'onClick'");
    viewBtnNotAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAgreementFirst target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.llParent = null;
    target.llBtn = null;

    viewBtnAgree.setOnClickListener(null);
    viewBtnAgree = null;
    viewBtnNotAgree.setOnClickListener(null);
    viewBtnNotAgree = null;
  }
}
