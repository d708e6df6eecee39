/*
 * Connects FragmentManageElevator1 to its layout. crv_elevator_event is stored as crvEvents, and
 * tv_change and tv_elevator_more both send clicks to the fragment's onClick. unbind reverses both
 * steps once.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;

public final class FragmentManageElevator1_ViewBinding implements Unbinder {
  private FragmentManageElevator1 target;

  private View viewTvChange;

  private View viewTvElevatorMore;

  public FragmentManageElevator1_ViewBinding(final FragmentManageElevator1 target, View source) {
    this.target = target;

    View view;
    target.crvEvents = Utils.findRequiredViewAsType(source, R.id.crv_elevator_event, "field 'crvEvents'", CustomRecyclerView.class);
    // tv_change also appears in other bindings in this package; lookup searches only within
    // source, so each layout's own view is found.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_elevator_more, "method 'onClick'");
    viewTvElevatorMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentManageElevator1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crvEvents = null;

    // Both listeners are cleared before the references are dropped, so neither view retains the
    // fragment through its listener.
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewTvElevatorMore.setOnClickListener(null);
    viewTvElevatorMore = null;
  }
}
