/*
 * Wires FragmentMain to its layout. The sync failure text, the swipe refresh layout and the
 * recycler view are stored on the fragment. Three views, the project row, the project text and the
 * exchange button, forward clicks to the fragment's onClick. The project row serves both as a
 * field and as a click source. unbind nulls the four fields and removes all three listeners.
 */
package cn.cd.gfdz.smartconstruction.main.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;

public final class FragmentMain_ViewBinding implements Unbinder {
  private FragmentMain target;

  private View viewLlProject;

  private View viewTvProject;

  private View viewBtnExchangeProject;

  public FragmentMain_ViewBinding(final FragmentMain target, View source) {
    this.target = target;

    View view;
    target.tvSyncFail = Utils.findRequiredViewAsType(source, R.id.tv_sync_fail_msg, "field 'tvSyncFail'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", CustomRecyclerView.class);
    // The row is looked up once as a plain View for the listener, then castView checks that it is
    // a LinearLayout for the field, so both bindings share one lookup and one error description.
    view = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject' and method 'onClick'");
    target.llProject = Utils.castView(view, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    viewLlProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project, "method 'onClick'");
    viewTvProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange_project, "method 'onClick'");
    viewBtnExchangeProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSyncFail = null;
    target.refreshLayout = null;
    target.rcv = null;
    target.llProject = null;

    // viewLlProject and target.llProject point to the same view; clearing the field above does not
    // remove this listener, so it is done separately.
    viewLlProject.setOnClickListener(null);
    viewLlProject = null;
    viewTvProject.setOnClickListener(null);
    viewTvProject = null;
    viewBtnExchangeProject.setOnClickListener(null);
    viewBtnExchangeProject = null;
  }
}
