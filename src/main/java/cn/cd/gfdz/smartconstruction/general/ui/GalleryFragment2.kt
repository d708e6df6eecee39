/*
 * Fills the second gallery slot: it shows the path handed over as the "img" navigation value, and
 * on code 24 from GalleryActivity it hands the next path back and navigates to GalleryFragment1.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField
import androidx.navigation.fragment.findNavController

import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

import app.async.ResultChannel

import app.databinding.GalleryDetailBinding

import kotlin.LazyThreadSafetyMode
import kotlin.Pair

import directions.GalleryFragment2Directions

class GalleryFragment2 : BaseFragmentEx() {
    private val layoutId: Int = R.layout.layout_gallery_detail2
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        GalleryDetailBinding.inflate(rootView).also {
            it.setFragment(this)
        }
    }
    lateinit var viewModel: BaseViewModelImpl
    /**
     * Starts empty and is filled only from the "img" navigation value in onViewCreated.
     */
    var imagePath = ObservableField<String?>("")
        private set

    override fun onInitView() {
        viewModel = BaseViewModelImpl().getViewModel<BaseViewModelImpl>(this, this, binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is removed after reading, so a later view creation without a new handover
        // finds nothing to apply.
        getNavValue<String>("img")?.let {
            imagePath.set(it)
            removeNavValue("img")
        }
    }

    override fun onResume() {
        super.onResume()
        // Only code 24 with a Pair of a Boolean and a String acts; the flag picks the left or the
        // default action to GalleryFragment1, and cast failures are swallowed.
        rxManager.subscribe(object : ResultChannel {
            override fun <T> onEvent(pair: Pair<Int, T>) {
                if (pair.first == 24) {
                    try {
                        if (pair.second is Pair<*, *>) {
                            setNavValue("img", (pair.second as Pair<*, *>).second as String)
                            // The path is stored before navigating so that GalleryFragment1 can
                            // read it in its onViewCreated.
                            findNavController().navigateWithDirection(
                                if ((pair.second as Pair<*, *>).first as Boolean) GalleryFragment2Directions.actionGallery2To1Left() else GalleryFragment2Directions.actionGallery2To1(),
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
}
