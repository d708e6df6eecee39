/*
 * Wires the iv_back view of a TowerActivity layout to the activity's onClick through Butterknife,
 * and unbind detaches that listener again. unbind may run once per binding, since a second call
 * throws.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui;

import android.view.View;

import butterknife.Unbinder;

import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class TowerActivity_ViewBinding implements Unbinder {
  private TowerActivity target;

  private View ivBack;

  public TowerActivity_ViewBinding(final TowerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no iv_back, naming the method in the message, so
    // the failure shows at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
