/*
 * Binds CalendarFragmentMain to its layout. The constructor fills the tvOut, tvIn and
 * fragmentContainer fields. It also hooks btn_reduce_year, btn_reduce_month, btn_add_year and
 * btn_add_month to the fragment's single onClick, which receives the clicked view to tell them
 * apart. The button views are kept only in this binder, so that unbind can detach their listeners.
 * Unbind works once and throws if it is called again.
 */
package cn.cd.gfdz.smartconstruction.calendar.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;

import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CalendarFragmentMain_ViewBinding implements Unbinder {
  private CalendarFragmentMain target;

  /**
   * Held so unbind can remove the listener, because the fragment itself has no field for these
   * buttons.
   */
  private View btnReduceYear;

  private View btnReduceMonth;

  private View btnAddYear;

  private View btnAddMonth;

  public CalendarFragmentMain_ViewBinding(final CalendarFragmentMain target, View source) {
    this.target = target;

    View view;
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tvIn'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FragmentContainerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reduce_year, "method 'onClick'");
    btnReduceYear = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, and passes the others to onClick with the clicked view.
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
  }

  @Override
  public void unbind() {
    CalendarFragmentMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOut = null;
    target.tvIn = null;
    target.fragmentContainer = null;

    // Each listener is removed before its reference is dropped, so the buttons no longer call into
    // the fragment once it is unbound.
    btnReduceYear.setOnClickListener(null);
    btnReduceYear = null;
    btnReduceMonth.setOnClickListener(null);
    btnReduceMonth = null;
    btnAddYear.setOnClickListener(null);
    btnAddYear = null;
    btnAddMonth.setOnClickListener(null);
    btnAddMonth = null;
  }
}
