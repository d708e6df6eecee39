/*
 * Binds the FragmentManageSubContractor2 layout through ButterKnife. The constructor fills
 * llTypeContent and ets on the fragment and routes clicks on the sure, cancel and add-type views
 * to the fragment's onClick. It keeps those three views so that unbind, which may run only once,
 * can detach their listeners.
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

public final class FragmentManageSubContractor2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, so a second call is rejected.
   */
  private FragmentManageSubContractor2 target;

  private View viewSure;

  private View viewCancel;

  private View viewAddSubType;

  @UiThread
  public FragmentManageSubContractor2_ViewBinding(final FragmentManageSubContractor2 target,
      View source) {
    this.target = target;

    // A required lookup: it throws IllegalStateException if ll_sub_type_content is missing or is
    // not a LinearLayout.
    target.llTypeContent = Utils.findRequiredViewAsType(source, R.id.ll_sub_type_content, "field 'llTypeContent'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    viewSure = view;
    // All three listeners call the same onClick, so the fragment branches on the id of v.
    // Debouncing makes a quick double tap run it once.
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
    view = Utils.findRequiredView(source, R.id.tv_add_sub_type, "method 'onClick'");
    viewAddSubType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ets holds four fields in order: phone at 0, credit at 1, leader name at 2 and leader phone
    // at 3. No entry is null because every lookup is required.
    target.ets = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_credit, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_leader_name, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_leader_phone, "field 'ets'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentManageSubContractor2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTypeContent = null;
    target.ets = null;

    // Clearing the listeners releases the anonymous listeners that capture the fragment.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewAddSubType.setOnClickListener(null);
    viewAddSubType = null;
  }
}
