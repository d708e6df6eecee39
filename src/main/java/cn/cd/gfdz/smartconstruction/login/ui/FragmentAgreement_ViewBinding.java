/*
 * Ties FragmentAgreement to its layout. The constructor fills the fragment's web view, back row
 * and button row fields from the source view, and routes clicks on the agree view to the
 * fragment's onClick. unbind clears those fields and the listener, and a second call throws.
 */
package cn.cd.gfdz.smartconstruction.login.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.mylibrary.view.customview.CustomWebView;
import cn.cd.gfdz.smartconstruction.R;

public final class FragmentAgreement_ViewBinding implements Unbinder {
  private FragmentAgreement target;

  private View viewAgree;

  public FragmentAgreement_ViewBinding(final FragmentAgreement target, View source) {
    this.target = target;

    View view;
    target.cwv = Utils.findRequiredViewAsType(source, R.id.cwv, "field 'cwv'", CustomWebView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.agree, "method 'onClick'");
    viewAgree = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAgreement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cwv = null;
    target.rlBack = null;
    target.llBtn = null;

    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
