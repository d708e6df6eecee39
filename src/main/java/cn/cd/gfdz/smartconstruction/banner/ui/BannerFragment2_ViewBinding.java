/*
 * Fills BannerFragment2's ivBanner from the iv_banner ImageView under source, and sets it back to
 * null in unbind.
 */
package cn.cd.gfdz.smartconstruction.banner.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.Utils;

public final class BannerFragment2_ViewBinding implements Unbinder {
  private BannerFragment2 target;

  public BannerFragment2_ViewBinding(BannerFragment2 target, View source) {
    this.target = target;

    // Throws at bind time if iv_banner is missing or is not an ImageView, so a wrong layout fails
    // right away.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    BannerFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
  }
}
