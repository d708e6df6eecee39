/*
 * Binds an identity-registration step. Eight views (birth field, front and back text and image
 * views, next, issue time and due time) forward taps to the fragment's single onClick(View). Two
 * arrays gather six EditTexts as ets and two TextViews as tvs. No single-widget field is injected,
 * so ets and tvs are the only widget references the fragment gets. unbind() nulls both arrays,
 * detaches all eight listeners and throws if called again.
 */
package cn.cd.gfdz.smartconstruction.register.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentRegisterPerson1_ViewBinding implements Unbinder {
  private FragmentRegisterPerson1 target;

  private View viewBirth;

  private View viewTvFront;

  private View viewTvBack;

  private View viewIvFront;

  private View viewIvBack;

  private View viewNext;

  private View viewIssueTime;

  private View viewDueTime;

  public FragmentRegisterPerson1_ViewBinding(final FragmentRegisterPerson1 target, View source) {
    this.target = target;

    View view;
    // Tapping et_birth goes to onClick like the other seven. This view is not placed in ets, so
    // the fragment reaches it only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.et_birth, "method 'onClick'");
    viewBirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_front, "method 'onClick'");
    viewTvFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front, "method 'onClick'");
    viewIvFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rgst_person_1_next, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_issue_time and tv_due_time get click listeners here and are also placed in tvs below. The
    // same two views therefore serve both as click sources and as array entries.
    view = Utils.findRequiredView(source, R.id.tv_issue_time, "method 'onClick'");
    viewIssueTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_due_time, "method 'onClick'");
    viewDueTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ets order follows the id list: 0 et_name, 1 et_sex, 2 et_nation, 3 et_add, 4 et_id_no, 5
    // et_issue_depart. All six lookups are required and never return null, so arrayFilteringNull
    // always yields six entries and the indexes stay fixed.
    target.ets = Utils.arrayFilteringNull((EditText) Utils.findRequiredViewAsType(source, R.id.et_name, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_add, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_id_no, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_issue_depart, "field 'ets'", EditText.class));
    // tvs holds tv_issue_time at 0 and tv_due_time at 1. These are the same instances stored in
    // viewIssueTime and viewDueTime.
    target.tvs = Utils.arrayFilteringNull((TextView) Utils.findRequiredViewAsType(source, R.id.tv_issue_time, "field 'tvs'", TextView.class), 
        (TextView) Utils.findRequiredViewAsType(source, R.id.tv_due_time, "field 'tvs'", TextView.class));
  }

  @Override
  public void unbind() {
    FragmentRegisterPerson1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ets = null;
    target.tvs = null;

    // Nulling the arrays above already cut the fragment's hold on the views. Removing the
    // listeners here stops the views from keeping the fragment alive through them.
    viewBirth.setOnClickListener(null);
    viewBirth = null;
    viewTvFront.setOnClickListener(null);
    viewTvFront = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewIvFront.setOnClickListener(null);
    viewIvFront = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewIssueTime.setOnClickListener(null);
    viewIssueTime = null;
    viewDueTime.setOnClickListener(null);
    viewDueTime = null;
  }
}
