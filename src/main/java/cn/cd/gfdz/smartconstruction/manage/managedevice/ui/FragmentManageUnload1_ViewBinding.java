/*
 * Wires FragmentManageUnload1 to its layout. crv_unload_event becomes the crvEvents field, and
 * four views, tv_change, tv_current, tv_history and tv_unload_more, forward clicks to the
 * fragment's onClick, with the debouncing listener dropping rapid repeats. unbind nulls crvEvents,
 * detaches all four listeners and throws if the bindings were already cleared.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;

public final class FragmentManageUnload1_ViewBinding implements Unbinder {
  private FragmentManageUnload1 target;

  private View viewTvChange;

  private View viewTvCurrent;

  private View viewTvHistory;

  private View viewTvUnloadMore;

  /**
   * Lookups run in order, so the recycler view is checked first, and a missing click view stops
   * wiring at that point with an IllegalStateException.
   */
  public FragmentManageUnload1_ViewBinding(final FragmentManageUnload1 target, View source) {
    this.target = target;

    View view;
    target.crvEvents = Utils.findRequiredViewAsType(source, R.id.crv_unload_event, "field 'crvEvents'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current, "method 'onClick'");
    viewTvCurrent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onClick'");
    viewTvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unload_more, "method 'onClick'");
    viewTvUnloadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentManageUnload1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the rest so the guard above catches any later call.
    this.target = null;

    target.crvEvents = null;

    // The anonymous listeners capture target, so they are removed to break the link from the views
    // back to the fragment.
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewTvCurrent.setOnClickListener(null);
    viewTvCurrent = null;
    viewTvHistory.setOnClickListener(null);
    viewTvHistory = null;
    viewTvUnloadMore.setOnClickListener(null);
    viewTvUnloadMore = null;
  }
}
