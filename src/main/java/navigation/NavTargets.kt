package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.cd.gfdz.smartconstruction.R

/** Actions named by the screens that navigate with them. */
object NavTargets {
    // group list (nav_graph_manage_group) to add/edit, members and export
    fun editGroup(): NavDirections = ActionOnlyNavDirections(R.id.action_group1_to_group2)
    fun groupDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_group1_to_group4)
    fun downloadGroup(): NavDirections = ActionOnlyNavDirections(R.id.action_group1_to_group3)
}
