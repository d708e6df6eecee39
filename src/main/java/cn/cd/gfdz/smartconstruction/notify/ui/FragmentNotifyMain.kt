/*
 * Hosts a child navigation container and keeps the title set to the label of the current child
 * destination. The listener is created once, lazily. `onResume` removes it before adding it again,
 * so repeated resumes never register it twice, and `onDestroy` removes it.
 */
package cn.cd.gfdz.smartconstruction.notify.ui

import androidx.navigation.NavController
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import kotlin.LazyThreadSafetyMode

class FragmentNotifyMain : BaseFragmentEx() {
    override fun getNavHostId(): Int? = R.id.fragment_container
    private val layoutRes = R.layout.layout_activity_msg
    override fun getLayoutId() = layoutRes
    val listener by lazy(LazyThreadSafetyMode.NONE) {
        NavController.OnDestinationChangedListener { _, destination, _ ->
            destination.label?.toString()?.let {
                setTitle(it)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        childController?.removeOnDestinationChangedListener(listener)
    }
    override fun onResume() {
        super.onResume()
        childController?.removeOnDestinationChangedListener(listener)
        childController?.addOnDestinationChangedListener(listener)

    }
}
