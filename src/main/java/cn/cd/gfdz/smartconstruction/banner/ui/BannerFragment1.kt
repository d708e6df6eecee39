/*
 * Shows one banner image in the layout_banner view, loading it from a url handed in through the
 * fragment arguments.
 */
package cn.cd.gfdz.smartconstruction.banner.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import butterknife.BindView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx

class BannerFragment1 : BaseFragmentEx() {
    @BindView(R.id.iv_banner)
    lateinit var ivBanner: ImageView

    private val layoutId = R.layout.layout_banner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            if (containsKey("drawable")) {
                // If the key is present but maps to null, let is skipped and the ImageView is
                // given a null bitmap.
                ivBanner.setImageBitmap(getString("drawable")?.let { loadBitmap(url = it) })
            }
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}
