/*
 * Holds the banner drawables as live data under the "banner_array" key, with an empty array as the
 * default, and reads them once at construction.
 */
package cn.cd.gfdz.smartconstruction.banner.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import cn.cd.gfdz.mylibrary.util.RecycleHandler
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

class BannerViewModel(savedState: SavedStateHandle? = null) : BaseViewModelImpl(savedState) {

    /**
     * Created only on first access and without synchronisation, so it has to be touched from a
     * single thread.
     */
    private val recycle by lazy(mode = LazyThreadSafetyMode.NONE) { RecycleHandler(delay = 2000) }

    init {
        validateBanners()
    }

    private fun validateBanners() {
        val banners = getBanners().value
    }

    fun getBanners(): MutableLiveData<Array<Drawable>> = getOrCreateLiveData(key = "banner_array", default = arrayOf())
}
