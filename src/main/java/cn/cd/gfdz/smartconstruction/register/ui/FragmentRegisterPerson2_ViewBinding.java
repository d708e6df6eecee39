/*
 * Binds a capture screen: a shot ImageView, a CameraX PreviewView and a scan ImageView become
 * fragment fields. The shot, reset, next and change-camera controls forward taps to the fragment's
 * onClick(View). The PreviewView is only handed over here; this binding starts no camera on it.
 * unbind() nulls the three fields, detaches the four listeners and throws if called a second time.
 */
package cn.cd.gfdz.smartconstruction.register.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentRegisterPerson2_ViewBinding implements Unbinder {
  private FragmentRegisterPerson2 target;

  private View viewShot;

  private View viewReset;

  private View viewNext;

  private View viewChangeCamera;

  public FragmentRegisterPerson2_ViewBinding(final FragmentRegisterPerson2 target, View source) {
    this.target = target;

    // shotPreview is bound from iv_rgst_person_2_shot, while the shot control uses
    // rgst_person_2_shot. These are distinct ids, so the image and the control are separate views.
    target.shotPreview = Utils.findRequiredViewAsType(source, R.id.iv_rgst_person_2_shot, "field 'shotPreview'", ImageView.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", PreviewView.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rgst_person_2_shot, "method 'onClick'");
    viewShot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rgst_person_2_reset, "method 'onClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rgst_person_2_next, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // All four controls share one handler and debouncing state. A debounced tap on any of them
    // blocks a tap on another that arrives before the debounce is released.
    view = Utils.findRequiredView(source, R.id.btn_change_camera, "method 'onClick'");
    viewChangeCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentRegisterPerson2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shotPreview = null;
    target.preview = null;
    target.scan = null;

    viewShot.setOnClickListener(null);
    viewShot = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewChangeCamera.setOnClickListener(null);
    viewChangeCamera = null;
  }
}
