/*
 * Puts FragmentManageAi1's two recycler views, crv_ai and crv_event, onto its fields and clears
 * them on unbind; there are no click bindings here.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;

public final class FragmentManageAi1_ViewBinding implements Unbinder {
  private FragmentManageAi1 target;

  public FragmentManageAi1_ViewBinding(FragmentManageAi1 target, View source) {
    this.target = target;

    target.crvAi = Utils.findRequiredViewAsType(source, R.id.crv_ai, "field 'crvAi'", CustomRecyclerView.class);
    target.crvEvent = Utils.findRequiredViewAsType(source, R.id.crv_event, "field 'crvEvent'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentManageAi1 target = this.target;
    // Throws on a repeat call, because the first call already nulled target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crvAi = null;
    target.crvEvent = null;
  }
}
