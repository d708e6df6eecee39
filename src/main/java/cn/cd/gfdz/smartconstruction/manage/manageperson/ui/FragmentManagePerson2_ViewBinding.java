/*
 * Binds a FragmentManagePerson2 layout: five filter rows and an export button each send their
 * clicks to the fragment's onClick, and five TextViews are gathered into the fragment's tvs array.
 * The constructor does every lookup up front, so an absent id fails as soon as the binding is
 * created. unbind clears tvs, then detaches and drops each stored view, after which the binding
 * can't be used again.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FragmentManagePerson2_ViewBinding implements Unbinder {
  private FragmentManagePerson2 target;

  private View llManagePersonSubcontractor;

  private View llManagePersonGroup;

  private View llManagePersonWorkType;

  private View llManagePersonStatus;

  private View llManagePersonAttendance;

  private View btnExportPerson;

  public FragmentManagePerson2_ViewBinding(final FragmentManagePerson2 target, View source) {
    this.target = target;

    View view;
    // Each clickable view gets the same lookup and listener set-up, and the reference kept in this
    // class's field is what unbind later uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_manage_person_subcontractor, "method 'onClick'");
    llManagePersonSubcontractor = view;
    // The anonymous listener captures the final target parameter, not the field, so it keeps
    // calling the fragment after this.target is nulled, until setOnClickListener(null) runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_person_group, "method 'onClick'");
    llManagePersonGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_person_work_type, "method 'onClick'");
    llManagePersonWorkType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_person_status, "method 'onClick'");
    llManagePersonStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_person_attendance, "method 'onClick'");
    llManagePersonAttendance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export_person, "method 'onClick'");
    btnExportPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Index order follows this list: tv_project_dist at 0, tv_group at 1, tv_work_type at 2,
    // tv_work_status at 3 and tv_attendance at 4. All five are required, so filtering nulls leaves
    // a length of 5.
    target.tvs = Utils.arrayFilteringNull(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.tv_project_dist, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_attendance, "field 'tvs'", TextView.class)});
  }

  @Override
  public void unbind() {
    FragmentManagePerson2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // tvs is the only fragment field set here. The clickable views are held by this class, so they
    // are cleared below rather than on the fragment.
    target.tvs = null;

    llManagePersonSubcontractor.setOnClickListener(null);
    llManagePersonSubcontractor = null;
    llManagePersonGroup.setOnClickListener(null);
    llManagePersonGroup = null;
    llManagePersonWorkType.setOnClickListener(null);
    llManagePersonWorkType = null;
    llManagePersonStatus.setOnClickListener(null);
    llManagePersonStatus = null;
    llManagePersonAttendance.setOnClickListener(null);
    llManagePersonAttendance = null;
    btnExportPerson.setOnClickListener(null);
    btnExportPerson = null;
  }
}
