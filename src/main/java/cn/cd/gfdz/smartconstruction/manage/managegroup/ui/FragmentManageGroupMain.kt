/*
 * Hosts the group-management screens in fragment_container and sets the title from the label of
 * each child destination. The listener is attached in onResume and detached in onDestroy.
 */
package cn.cd.gfdz.smartconstruction.manage.managegroup.ui

import androidx.navigation.NavController
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import kotlin.LazyThreadSafetyMode

class FragmentManageGroupMain : BaseFragmentEx() {
    override fun getLayoutId() = R.layout.layout_manage_group_main
    override fun getNavHostId(): Int? = R.id.fragment_container
    
    /**
     * Created once, so onResume and onDestroy hand the same listener instance to childController.
     */
    val listener by lazy(LazyThreadSafetyMode.NONE) {
        NavController.OnDestinationChangedListener { _, destination, _ ->
            logd("嵌套下的fragment路由监听_${destination.label} }")
            val name = destination.label.toString()
            // The title is left unchanged when the label matches the add_group string.
            if (destination.label.toString() != getString(R.string.add_group)) {
                setTitle(name)
            }
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        childController?.removeOnDestinationChangedListener(listener)
    }
    
    override fun onResume() {
        super.onResume()
        // Removing before adding keeps a single registration when onResume runs more than once.
        childController?.removeOnDestinationChangedListener(listener)
        childController?.addOnDestinationChangedListener(listener)
    }
}
