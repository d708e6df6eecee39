/*
 * Binds BannerFragment1's ivBanner field to the iv_banner ImageView found under source, and
 * releases that reference again on unbind.
 */
package cn.cd.gfdz.smartconstruction.banner.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.Utils;

public final class BannerFragment1_ViewBinding implements Unbinder {
  private BannerFragment1 target;

  public BannerFragment1_ViewBinding(BannerFragment1 target, View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    BannerFragment1 target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
  }
}
