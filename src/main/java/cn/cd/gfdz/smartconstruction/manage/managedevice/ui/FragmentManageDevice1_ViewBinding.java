/*
 * Wires the nine rl_ rows of FragmentManageDevice1, from rl_tower to rl_ai, to the fragment's
 * single onClick method, keeping each row so that unbind can detach it. No fragment fields are
 * bound, so the fragment receives these views only through the click argument and must branch on
 * its id. unbind removes all nine listeners and may be called once.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentManageDevice1_ViewBinding implements Unbinder {
  private FragmentManageDevice1 target;

  /**
   * One field per row; each holds the view that owns a listener and is the handle unbind uses to
   * remove it.
   */
  private View viewRlTower;

  private View viewRlUnload;

  private View viewRlElevator;

  private View viewRlFace;

  private View viewRlWeighbridge;

  private View viewRlVideo;

  private View viewRlDust;

  private View viewRlLed;

  private View viewRlAi;

  /**
   * source must contain every rl_ id below. The first missing one aborts with an
   * IllegalStateException naming the onClick binding, and rows after it are left unwired.
   */
  public FragmentManageDevice1_ViewBinding(final FragmentManageDevice1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_tower, "method 'onClick'");
    viewRlTower = view;
    // DebouncingOnClickListener shares its enabled flag across all such listeners, so a tap on one
    // row also suppresses taps on other rows until the main thread resets the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unload, "method 'onClick'");
    viewRlUnload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_elevator, "method 'onClick'");
    viewRlElevator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_face, "method 'onClick'");
    viewRlFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weighbridge, "method 'onClick'");
    viewRlWeighbridge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'onClick'");
    viewRlVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dust, "method 'onClick'");
    viewRlDust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_led, "method 'onClick'");
    viewRlLed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ai, "method 'onClick'");
    viewRlAi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentManageDevice1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only listeners are released after this point; the fragment has no bound fields to null.
    this.target = null;


    // Setting each listener to null drops the anonymous class that captured target, so the rows no
    // longer keep the fragment reachable.
    viewRlTower.setOnClickListener(null);
    viewRlTower = null;
    viewRlUnload.setOnClickListener(null);
    viewRlUnload = null;
    viewRlElevator.setOnClickListener(null);
    viewRlElevator = null;
    viewRlFace.setOnClickListener(null);
    viewRlFace = null;
    viewRlWeighbridge.setOnClickListener(null);
    viewRlWeighbridge = null;
    viewRlVideo.setOnClickListener(null);
    viewRlVideo = null;
    viewRlDust.setOnClickListener(null);
    viewRlDust = null;
    viewRlLed.setOnClickListener(null);
    viewRlLed = null;
    viewRlAi.setOnClickListener(null);
    viewRlAi = null;
  }
}
