package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.cd.gfdz.smartconstruction.R

/** Actions named by the screens that navigate with them. */
object NavTargets {
    // login graph (res/xml/nav_graph_login.xml)
    fun agreement(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_agreement)

    fun forgetPassword(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_forget)

    // group list (nav_graph_manage_group) to add/edit, members and export
    fun editGroup(): NavDirections = ActionOnlyNavDirections(R.id.action_group1_to_group2)
    fun groupDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_group1_to_group4)
    fun downloadGroup(): NavDirections = ActionOnlyNavDirections(R.id.action_group1_to_group3)
}
