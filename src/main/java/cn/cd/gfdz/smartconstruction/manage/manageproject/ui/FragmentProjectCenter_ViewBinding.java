/*
 * Binds the FragmentProjectCenter layout to the fragment through ButterKnife. The constructor
 * finds required views in source, stores some in the fragment's fields, and sends clicks on seven
 * views to the fragment's single onClick. Those seven views are also kept here so that unbind can
 * detach their listeners. The constructor has to run on the UI thread once the layout exists.
 * unbind may be called only once, and it clears both the fragment's fields and this object's
 * references.
 */
package cn.cd.gfdz.smartconstruction.manage.manageproject.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FragmentProjectCenter_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private FragmentProjectCenter target;

  /**
   * Each clicked view is kept so unbind can remove its listener; of the seven, only tvProjectDist
   * is also a field on the target.
   */
  private View viewProjectDist;

  private View viewLocation;

  private View viewBeginDate;

  private View viewEndDate;

  private View viewRecordDate;

  private View viewComplete;

  private View viewCancel;

  @UiThread
  public FragmentProjectCenter_ViewBinding(final FragmentProjectCenter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // from source, so a layout missing a view fails at bind time rather than later with a null.
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvRecordDate = Utils.findRequiredViewAsType(source, R.id.tv_record_date, "field 'tvRecordDate'", TextView.class);
    View view;
    // This view is both the tvProjectDist field and a click source, so it is found once untyped
    // and then cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_project_dist, "field 'tvProjectDist' and method 'onClick'");
    target.tvProjectDist = Utils.castView(view, R.id.tv_project_dist, "field 'tvProjectDist'", TextView.class);
    viewProjectDist = view;
    // Every listener forwards to the same target.onClick, so the fragment tells the seven views
    // apart by the id of v. DebouncingOnClickListener drops a click that arrives before the
    // previous one's reset reaches the main thread, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The location icon, the three date rows, complete and cancel are bound for clicks only and
    // are not stored on the target.
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_begin_date, "method 'onClick'");
    viewBeginDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onClick'");
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record_date, "method 'onClick'");
    viewRecordDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "method 'onClick'");
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Sixteen required edit texts go into target.ets in argument order, so ets[0] is
    // et_project_name and ets[15] is et_project_price. No lookup can return null, so the filtering
    // keeps all sixteen.
    target.ets = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_add_detail, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_build_comp, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_build_comp_code, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_construct_comp, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_construct_comp_code, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_visor_comp, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_visor_comp_code, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_design_comp, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_design_comp_code, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_survey_comp, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_safety_record_no, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_record_dep, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_quality_record_no, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_build_measure, "field 'ets'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_project_price, "field 'ets'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentProjectCenter target = this.target;
    // target is cleared before anything else, so a repeated unbind throws here instead of touching
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBeginDate = null;
    target.tvEndDate = null;
    target.tvRecordDate = null;
    target.tvProjectDist = null;
    target.ets = null;

    // Removing each listener drops the anonymous listener that captures target, so a view that
    // outlives this binding no longer holds the fragment.
    viewProjectDist.setOnClickListener(null);
    viewProjectDist = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewBeginDate.setOnClickListener(null);
    viewBeginDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewRecordDate.setOnClickListener(null);
    viewRecordDate = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
