/*
 * Hosts a nested navigation container in fragment_container and attaches a destination listener to
 * the child NavController. The listener is registered only while the fragment is resumed, and its
 * body does nothing.
 */
package cn.cd.gfdz.smartconstruction.manage.managevideo.ui

import androidx.navigation.NavController
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import kotlin.LazyThreadSafetyMode

class FragmentManageVideoMain : BaseFragmentEx() {

    override fun getLayoutId() = layoutId

    private val layoutId: Int = R.layout.layout_activity_video

    /**
     * Lazy creation gives every navController call the same listener object.
     */
    val listener by lazy(LazyThreadSafetyMode.NONE) {
        NavController.OnDestinationChangedListener { navController, navDestination, bundle ->

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        childController?.removeOnDestinationChangedListener(listener)
    }

    override fun onPause() {
        super.onPause()
        childController?.removeOnDestinationChangedListener(listener)
    }

    override fun getNavHostId(): Int? = R.id.fragment_container


    override fun onResume() {
        super.onResume()
        // The listener is added here and removed in onPause and onDestroy. Because the lazy
        // property always yields the same instance, each removal matches the object that was
        // added.
        childController?.addOnDestinationChangedListener(listener)

    }
}
