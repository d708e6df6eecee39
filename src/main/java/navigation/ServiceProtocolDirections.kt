package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.cd.gfdz.smartconstruction.R

/**
 * FragmentForget's agreement check box: the agreement page (res/xml/nav_graph_login.xml).
 */
object ServiceProtocolDirections {
    fun actionToServiceProtocol(): NavDirections = ActionOnlyNavDirections(R.id.action_forget_to_service_protocol)
}
