/*
 * Links CalendarFragment2's crv field to the crv CustomRecyclerView under source, and clears the
 * link on unbind.
 */
package cn.cd.gfdz.smartconstruction.calendar.ui;

import android.view.View;

import butterknife.Unbinder;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.Utils;

public final class CalendarFragment2_ViewBinding implements Unbinder {
  private CalendarFragment2 target;

  public CalendarFragment2_ViewBinding(CalendarFragment2 target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no crv view, or if that view is not a
    // CustomRecyclerView.
    target.crv = Utils.findRequiredViewAsType(source, R.id.crv, "field 'crv'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crv = null;
  }
}
