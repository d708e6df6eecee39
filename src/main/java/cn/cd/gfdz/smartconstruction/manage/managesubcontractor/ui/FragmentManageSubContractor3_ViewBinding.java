/*
 * Binds the FragmentManageSubContractor3 layout through ButterKnife. The constructor stores llDue
 * and ets on the fragment and routes clicks on five views (sure, cancel, the type row, due and
 * begin) to the fragment's onClick. It keeps those five views so that unbind can detach their
 * listeners. unbind may run only once, and it leaves both the fragment and this object without
 * view references.
 */
package cn.cd.gfdz.smartconstruction.manage.managesubcontractor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FragmentManageSubContractor3_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private FragmentManageSubContractor3 target;

  private View viewSure;

  private View viewCancel;

  private View viewSubcontractorType;

  private View viewDue;

  private View viewBegin;

  @UiThread
  public FragmentManageSubContractor3_ViewBinding(final FragmentManageSubContractor3 target,
      View source) {
    this.target = target;

    // This lookup is required: it throws IllegalStateException if ll_subcontractor_due is missing
    // or is not a LinearLayout.
    target.llDue = Utils.findRequiredViewAsType(source, R.id.ll_subcontractor_due, "field 'llDue'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    viewSure = view;
    // Each of the five listeners forwards to the same target.onClick, so the fragment must branch
    // on the id of v. Debouncing keeps a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subcontractor_type, "method 'onClick'");
    viewSubcontractorType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_due and tv_begin are click-only here; the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_due, "method 'onClick'");
    viewDue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin, "method 'onClick'");
    viewBegin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Uses the same four ids and order as the second subcontractor screen: phone, credit, leader
    // name and leader phone, at indexes 0 to 3.
    target.ets = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_credit, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_leader_name, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_leader_phone, "field 'ets'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentManageSubContractor3 target = this.target;
    // A second unbind throws here, before any listener or field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDue = null;
    target.ets = null;

    // Detaching each listener drops the anonymous listener that captures the fragment.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSubcontractorType.setOnClickListener(null);
    viewSubcontractorType = null;
    viewDue.setOnClickListener(null);
    viewDue = null;
    viewBegin.setOnClickListener(null);
    viewBegin = null;
  }
}
