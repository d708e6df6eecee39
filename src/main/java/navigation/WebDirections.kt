package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.cd.gfdz.smartconstruction.R

/**
 * FragmentForget's agreement links: the agreement page (res/xml/nav_graph_login.xml).
 */
object WebDirections {
    fun actionToWeb(): NavDirections = ActionOnlyNavDirections(R.id.action_forget_to_web)
}
