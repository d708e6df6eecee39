/*
 * Connects the tv_info TextView in a fragment's inflated layout to its tvInfo field, and unbind()
 * later drops that reference so the fragment no longer holds the view.
 */
package cn.cd.gfdz.smartconstruction.notify.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentMsgDetail_ViewBinding implements Unbinder {
  private FragmentMsgDetail target;

  public FragmentMsgDetail_ViewBinding(FragmentMsgDetail target, View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentMsgDetail target = this.target;
    // A second unbind() fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
  }
}
