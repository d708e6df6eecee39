/*
 * Binds VideoActivity's layout through ButterKnife. The constructor stores the two frame layouts
 * and the surface view on the activity and routes back-icon clicks to its onClick. unbind, allowed
 * once, clears those fields and detaches the listener.
 */
package cn.cd.gfdz.smartconstruction.manage.managevideo.ui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View viewBack;

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    // Each lookup is required and throws IllegalStateException if the id is missing or the view
    // has the wrong type.
    target.flWindow = Utils.findRequiredViewAsType(source, R.id.live_window, "field 'flWindow'", FrameLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.live_window_content, "field 'flContent'", FrameLayout.class);
    target.sfContent = Utils.findRequiredViewAsType(source, R.id.sf_content, "field 'sfContent'", SurfaceView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    // The debouncing listener lets a double tap on back run onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // target is null after the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWindow = null;
    target.flContent = null;
    target.sfContent = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
