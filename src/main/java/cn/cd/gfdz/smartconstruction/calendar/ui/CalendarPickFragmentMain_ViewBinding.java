/*
 * Binds CalendarPickFragmentMain to its layout. fragmentContainer goes into the fragment's field.
 * Six buttons, the four year and month steppers plus cancel and submit, each get their own
 * debounced listener that calls the fragment's one onClick, which receives the clicked view to
 * tell them apart. The binder keeps the button views itself so unbind can remove their listeners.
 * After one unbind the target is null, and any further call throws.
 */
package cn.cd.gfdz.smartconstruction.calendar.ui;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;

import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CalendarPickFragmentMain_ViewBinding implements Unbinder {
  private CalendarPickFragmentMain target;

  /**
   * Button references exist only here, not in the fragment, so that unbind can reach them.
   */
  private View btnReduceYear;

  private View btnReduceMonth;

  private View btnAddYear;

  private View btnAddMonth;

  private View btnCancelCalendar;

  private View btnSubmitCalendar;

  public CalendarPickFragmentMain_ViewBinding(final CalendarPickFragmentMain target, View source) {
    this.target = target;

    View view;
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FragmentContainerView.class);
    // Each lookup throws if its id is missing, so the layout must contain all six buttons.
    view = Utils.findRequiredView(source, R.id.btn_reduce_year, "method 'onClick'");
    btnReduceYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reduce_month, "method 'onClick'");
    btnReduceMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_year, "method 'onClick'");
    btnAddYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_month, "method 'onClick'");
    btnAddMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_calendar, "method 'onClick'");
    btnCancelCalendar = view;
    // Cancel and submit share the same onClick entry as the steppers, and the debounced listener
    // passes v through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_calendar, "method 'onClick'");
    btnSubmitCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarPickFragmentMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;

    btnReduceYear.setOnClickListener(null);
    btnReduceYear = null;
    btnReduceMonth.setOnClickListener(null);
    btnReduceMonth = null;
    btnAddYear.setOnClickListener(null);
    btnAddYear = null;
    btnAddMonth.setOnClickListener(null);
    btnAddMonth = null;
    btnCancelCalendar.setOnClickListener(null);
    btnCancelCalendar = null;
    // Removing each listener before clearing its field stops a late click from reaching a fragment
    // whose views are already released.
    btnSubmitCalendar.setOnClickListener(null);
    btnSubmitCalendar = null;
  }
}
