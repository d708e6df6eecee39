/*
 * Binds a FragmentManageGroup2 layout. The constructor looks up two LinearLayouts and three
 * EditTexts into the fragment's fields and routes clicks on et_select to the fragment's onClick.
 * unbind reverses this by nulling those fields and detaching the listener, and may run only once
 * per binding.
 */
package cn.cd.gfdz.smartconstruction.manage.managegroup.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FragmentManageGroup2_ViewBinding implements Unbinder {
  private FragmentManageGroup2 target;

  private View etSelect;

  public FragmentManageGroup2_ViewBinding(final FragmentManageGroup2 target, View source) {
    this.target = target;

    View view;
    target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_modify_btn, "field 'llModify'", LinearLayout.class);
    target.llSub = Utils.findRequiredViewAsType(source, R.id.ll_manage_group_2_select_subcontractor_type, "field 'llSub'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_select, "method 'onClick'");
    etSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The array keeps this order, so ets[0] is et_group_name, ets[1] et_group_leader_name and
    // ets[2] et_group_leader_phone. All three are required, so filtering nulls leaves a length of
    // 3.
    target.ets = Utils.arrayFilteringNull(new EditText[]{
        Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_group_leader_name, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_group_leader_phone, "field 'ets'", EditText.class)});
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled,
    // which makes any later unbind throw.
    FragmentManageGroup2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llModify = null;
    target.llSub = null;
    target.ets = null;

    etSelect.setOnClickListener(null);
    etSelect = null;
  }
}
