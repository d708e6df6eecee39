package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.cd.gfdz.smartconstruction.R

/**
 * The actions FragmentLogin takes in the login graph (res/xml/nav_graph_login.xml).
 */
object NavTargets {
    fun agreement(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_agreement)

    fun forgetPassword(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_forget)
}
