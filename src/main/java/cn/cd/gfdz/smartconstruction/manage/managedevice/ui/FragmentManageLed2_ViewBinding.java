/*
 * Forwards clicks on et_device_model in FragmentManageLed2 to its onClick. No fields are bound, so
 * unbind only detaches that listener.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentManageLed2_ViewBinding implements Unbinder {
  private FragmentManageLed2 target;

  private View viewEtDeviceModel;

  public FragmentManageLed2_ViewBinding(final FragmentManageLed2 target, View source) {
    this.target = target;

    View view;
    // Bound for clicks only and not stored on the fragment, so the fragment receives this view
    // solely as onClick's argument.
    view = Utils.findRequiredView(source, R.id.et_device_model, "method 'onClick'");
    viewEtDeviceModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentManageLed2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind throws at the check above.
    this.target = null;


    viewEtDeviceModel.setOnClickListener(null);
    viewEtDeviceModel = null;
  }
}
