/*
 * Ties FragmentManageTower1 to its layout. The content row and the video and event recycler views
 * go onto the fragment's ll, crvVideos and crvEvents fields. Five views, tv_change, iv_scale,
 * tv_current, tv_history and tv_tower_more, each forward clicks to the same onClick, and the
 * fragment decides what a click means from the view id. unbind clears fields and listeners and
 * rejects a second call.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;

public final class FragmentManageTower1_ViewBinding implements Unbinder {
  private FragmentManageTower1 target;

  private View viewTvChange;

  private View viewIvScale;

  private View viewTvCurrent;

  private View viewTvHistory;

  private View viewTvTowerMore;

  public FragmentManageTower1_ViewBinding(final FragmentManageTower1 target, View source) {
    this.target = target;

    View view;
    // ll is filled from ll_content, not from a same-named id, so a layout edit must keep
    // ll_content a LinearLayout or this cast fails at bind time.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll'", LinearLayout.class);
    target.crvVideos = Utils.findRequiredViewAsType(source, R.id.crv_tower_video, "field 'crvVideos'", CustomRecyclerView.class);
    target.crvEvents = Utils.findRequiredViewAsType(source, R.id.crv_tower_event, "field 'crvEvents'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scale, "method 'onClick'");
    viewIvScale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_current and tv_history reach the same handler as the others; nothing here tells them
    // apart except the view passed in.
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
    view = Utils.findRequiredView(source, R.id.tv_tower_more, "method 'onClick'");
    viewTvTowerMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentManageTower1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.crvVideos = null;
    target.crvEvents = null;

    // Each of the five saved views has its listener removed before being dropped, in the order
    // they were wired.
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewIvScale.setOnClickListener(null);
    viewIvScale = null;
    viewTvCurrent.setOnClickListener(null);
    viewTvCurrent = null;
    viewTvHistory.setOnClickListener(null);
    viewTvHistory = null;
    viewTvTowerMore.setOnClickListener(null);
    viewTvTowerMore = null;
  }
}
