/*
 * Connects three clickable views of a FragmentManageGroup3 layout, two rows and an export button,
 * to the fragment's single onClick, which must tell them apart by the clicked view's id. Nothing
 * is injected into fragment fields. This class keeps the views only so unbind can detach their
 * listeners.
 */
package cn.cd.gfdz.smartconstruction.manage.managegroup.ui;

import android.view.View;

import butterknife.Unbinder;

import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FragmentManageGroup3_ViewBinding implements Unbinder {
  private FragmentManageGroup3 target;

  private View llManageGroup;

  private View llManageGroupSubcontractor;

  private View btnExportGroup;

  public FragmentManageGroup3_ViewBinding(final FragmentManageGroup3 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_manage_group, "method 'onClick'");
    llManageGroup = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, then calls doClick, which passes the clicked view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_group_subcontractor, "method 'onClick'");
    llManageGroupSubcontractor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export_group, "method 'onClick'");
    btnExportGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind throw here, before it reaches
    // setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llManageGroup.setOnClickListener(null);
    llManageGroup = null;
    llManageGroupSubcontractor.setOnClickListener(null);
    llManageGroupSubcontractor = null;
    btnExportGroup.setOnClickListener(null);
    btnExportGroup = null;
  }
}
