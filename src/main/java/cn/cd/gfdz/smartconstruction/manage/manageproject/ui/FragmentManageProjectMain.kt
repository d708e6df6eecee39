/*
 * Hosts the project-management navigation graph and keeps the title bar in step with the child
 * destination. On each change the title takes the destination label, except on the manage-project
 * screen, where the title is left as is and the side button reads modify instead of sure.
 */
package cn.cd.gfdz.smartconstruction.manage.manageproject.ui

import androidx.navigation.NavController
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import kotlin.LazyThreadSafetyMode

class FragmentManageProjectMain : BaseFragmentEx() {
    private val layoutId = R.layout.layout_activity_manage_project
    override fun getLayoutId() = layoutId
    override fun getNavHostId() = R.id.fragment_container_manage_project

    val navListener by lazy(LazyThreadSafetyMode.NONE) {
        NavController.OnDestinationChangedListener { _, destination, _ ->
            val label = "${destination.label}"
            if (label != getString(R.string.manage_project)) setTitle(label)
            setTitleSide(true, getString(if (label == getString(R.string.manage_project)) R.string.modify else R.string.sure))
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps repeated resumes from registering the same listener twice.
        childController?.removeOnDestinationChangedListener(navListener)
        childController?.addOnDestinationChangedListener(navListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        childController?.removeOnDestinationChangedListener(navListener)
    }

}
