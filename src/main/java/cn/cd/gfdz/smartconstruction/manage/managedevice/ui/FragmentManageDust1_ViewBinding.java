/*
 * Hooks up FragmentManageDust1. The dust event recycler view becomes the crvEvents field, and the
 * ll_dust_change, ll_choose_date and tv_dust_more views each forward clicks to the fragment's
 * onClick. unbind nulls crvEvents, detaches the three listeners and fails if run a second time.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;

public final class FragmentManageDust1_ViewBinding implements Unbinder {
  private FragmentManageDust1 target;

  private View viewLlDustChange;

  private View viewLlChooseDate;

  private View viewTvDustMore;

  /**
   * The target parameter is final because every anonymous listener below captures it.
   */
  public FragmentManageDust1_ViewBinding(final FragmentManageDust1 target, View source) {
    this.target = target;

    View view;
    // Bound before the listeners, so if crv_dust_event is missing or is not a CustomRecyclerView,
    // the constructor throws before wiring any click.
    target.crvEvents = Utils.findRequiredViewAsType(source, R.id.crv_dust_event, "field 'crvEvents'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_dust_change, "method 'onClick'");
    viewLlDustChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_date, "method 'onClick'");
    viewLlChooseDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dust_more, "method 'onClick'");
    viewTvDustMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentManageDust1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crvEvents = null;

    // Listener removal goes through the saved views because the fragment holds no field for these
    // three.
    viewLlDustChange.setOnClickListener(null);
    viewLlDustChange = null;
    viewLlChooseDate.setOnClickListener(null);
    viewLlChooseDate = null;
    viewTvDustMore.setOnClickListener(null);
    viewTvDustMore = null;
  }
}
