/*
 * Hosts a nested navigation graph in fragment_container and sets the screen title from each child
 * destination's label. The listener is added in onResume and removed in onPause and onDestroy, so
 * title updates happen only while the fragment is resumed.
 */
package cn.cd.gfdz.smartconstruction.manage.managepersoncd.ui

import androidx.navigation.NavController
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import kotlin.LazyThreadSafetyMode

class FragmentManagePersonCdFailedMain : BaseFragmentEx() {

    override fun getLayoutId() = R.layout.layout_manage_person_cd_failed_main

    override fun getNavHostId(): Int? = R.id.fragment_container

    /**
     * Lazy gives a single listener instance, so the add and remove calls pass the same object;
     * NONE skips locking, which suits access from the main thread.
     */
    val navListener by lazy(LazyThreadSafetyMode.NONE) {
        NavController.OnDestinationChangedListener { controller, destination, arguments ->
            "嵌套下的fragment路由监听_${destination.id} }".logE2()
            setTitle(destination.label.toString())
            // Only the attendance statistics destination turns the title side on.
            if (destination.label.toString() == getString(R.string.attendance_statistics)) {
                setTitleSide(true, null)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        childController?.removeOnDestinationChangedListener(navListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        childController?.removeOnDestinationChangedListener(navListener)
    }

    override fun onResume() {
        super.onResume()
        childController?.addOnDestinationChangedListener(navListener)
    }

}
