/*
 * Hosts a nested navigation container and keeps the screen title in step with the label of the
 * current child destination.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import androidx.navigation.NavController
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx

class FragmentManagePersonMain : BaseFragmentEx() {

    /**
     * Points the base class at the container that hosts the nested navigation.
     */
    override fun getNavHostId(): Int? {
        return R.id.fragment_container
    }

    override fun getLayoutId() = R.layout.layout_manage_person_main
    val navListener: NavController.OnDestinationChangedListener by lazy(LazyThreadSafetyMode.NONE) {
        NavController.OnDestinationChangedListener { _, destination, _ ->
            "嵌套下的fragment路由监听_${destination.label} }".logE2()
            val label = destination.label.toString()
            setTitle(label)
            // Only the attendance statistics destination turns the title side view on; other
            // labels leave it as it was.
            if (label == getString(R.string.attendance_statistics)) {
                setTitleSide(true, null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        childController?.removeOnDestinationChangedListener(
            navListener
        )
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps repeated resumes from registering the listener more than once.
        childController?.removeOnDestinationChangedListener(navListener)
        childController?.addOnDestinationChangedListener(
            navListener
        )
    }
}
