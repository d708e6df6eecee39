package app

import cn.cd.gfdz.smartconstruction.R

/**
 * Navigation ids of the personal graph (res/xml/nav_graph_personal.xml) that screens reach
 * through the one App instance.
 */
class App private constructor() {
    /** The child-account list's action to the add/edit screen. */
    val manageChildAddAccountNew: Int = R.id.action_child_account_to_child_item

    companion object {
        private val instance = App()

        @JvmStatic
        fun getInstance(): App = instance
    }
}
