/*
 * Sets FragmentManageWeighbridge2's llSnap field to the ll_snap LinearLayout in the constructor
 * and nulls it in unbind, which throws on a second call.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentManageWeighbridge2_ViewBinding implements Unbinder {
  private FragmentManageWeighbridge2 target;

  public FragmentManageWeighbridge2_ViewBinding(FragmentManageWeighbridge2 target, View source) {
    this.target = target;

    // Only one view is bound and no clicks are wired, so unbind has no listener to remove.
    target.llSnap = Utils.findRequiredViewAsType(source, R.id.ll_snap, "field 'llSnap'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentManageWeighbridge2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSnap = null;
  }
}
