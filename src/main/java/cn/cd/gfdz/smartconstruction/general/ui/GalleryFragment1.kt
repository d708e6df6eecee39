/*
 * Shows one gallery image, and on an arrow event with code 23 from GalleryActivity it passes the
 * new path to GalleryFragment2 through the "img" navigation value and navigates there. It uses the
 * left-animated action when the left flag is set.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

import app.async.ResultChannel

import app.databinding.GalleryDetailBinding2

import kotlin.LazyThreadSafetyMode
import kotlin.Pair

import directions.GalleryFragment1Directions

class GalleryFragment1 : BaseFragmentEx() {
    private val layoutId: Int = R.layout.layout_gallery_detail
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        GalleryDetailBinding2.inflate(rootView).also {
            it.setFragment(this)
        }
    }
    lateinit var viewModel: BaseViewModelImpl

    /**
     * Shared across instances; GalleryActivity clears it when the back button closes the gallery.
     */
    companion object {
        @JvmField
        var currentImage: String? = null
    }

    /**
     * Takes currentImage's value once, when the fragment is constructed; later changes to
     * currentImage do not reach it.
     */
    var imagePath = MutableLiveData(currentImage)
        private set

    override fun onInitView() {
        viewModel = BaseViewModelImpl().getViewModel<BaseViewModelImpl>(this, this, binding)
    }

    override fun onResume() {
        super.onResume()
        // Only code 23 with a Pair payload triggers navigation; a failed cast of the payload's
        // parts throws and is silently dropped.
        rxManager.subscribe(object : ResultChannel {
            override fun <T> onEvent(pair: Pair<Int, T>) {
                if (pair.first == 23) {
                    try {
                        if (pair.second is Pair<*, *>) {
                            setNavValue("img", (pair.second as Pair<*, *>).second as String)
                            findNavController().navigateWithDirection(
                                if ((pair.second as Pair<*, *>).first as Boolean) GalleryFragment1Directions.actionGallery1To2Left() else GalleryFragment1Directions.actionGallery1To2(),
                                false
                            )
                        }

                    } catch (e: Exception) {
                    }
                }
            }

            override fun onMessage(pair: Pair<Int, String?>) {
            }
        })
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consumes the path left by GalleryFragment2 and removes it so it is read only once.
        getNavValue<String>("img")?.let {
            imagePath.value = it
            removeNavValue("img")
        }
    }
}
