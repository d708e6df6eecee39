package cn.cd.gfdz.smartconstruction.banner.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.a0_2
import androidx.lifecycle.v_2
import cn.cd.gfdz.mylibrary.util.RecycleHandler
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

class BannerViewModel(savedState: a0_2? = null) : BaseViewModelImpl(savedState) {

    /**
     * Built on first use with a 2000 delay. NONE mode does no locking, so access must stay on one
     * thread.
     */
    private val recycle by lazy(mode = LazyThreadSafetyMode.NONE) { RecycleHandler(delayMillis = 2000) }

    init {
        // Runs at construction, so the "banner_array" entry is created with the model.
        validateBanners()
    }

    private fun validateBanners() {
        val banners = getBanners().e()
    }

    fun getBanners(): v_2<Array<Drawable>> = getOrCreateLiveData(key = "banner_array", defaultValue = arrayOf())
}
