/*
 * Hosts the personal section's navigation container and keeps the title bar in step with the
 * current destination. A destination-changed listener sets the title and side button from the
 * destination label. It is attached on every resume and removed on destroy.
 */
package cn.cd.gfdz.smartconstruction.personal.ui

import androidx.navigation.NavController
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx

class FragmentPersonalMain : BaseFragmentEx() {

    override fun getLayoutId() = R.layout.layout_activity_personal

    /**
     * Created lazily once, so the same instance can be removed and re-added.
     */
    val listener by lazy(LazyThreadSafetyMode.NONE) {
        NavController.OnDestinationChangedListener { _, destination, arguments ->
            destination.label?.toString()?.run {
                // Both child-account labels show the child_account_manage title, and other labels
                // are used as they are; a null label leaves the title unchanged.
                if (this == "personal_child" || this == "personal_child_item") getString(R.string.child_account_manage) else this
            }?.also {
                setTitle(it)
            }

            // "personal_child" shows the add side button, "personal_child_item" shows modify, and
            // any other label passes null.
            if (destination.label?.toString().let {
                    it == "personal_child" || it == "personal_child_item"
                }) setTitleSide(true, getString(if (destination.label?.toString() == "personal_child") R.string.add else R.string.modify)) else {
                setTitleSide(true, null)
            }
        }
    }

    override fun getNavHostId() = R.id.fragment_container
    override fun onDestroy() {
        super.onDestroy()
        // Safe calls skip this when there is no child controller.
        childController?.removeOnDestinationChangedListener(listener)
    }

    override fun onResume() {
        super.onResume()

        // Removing first keeps repeated resumes from registering the listener twice.
        childController?.removeOnDestinationChangedListener(listener)
        childController?.addOnDestinationChangedListener(listener)
    }
}
