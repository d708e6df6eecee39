package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.cd.gfdz.smartconstruction.R

/** Actions of the subcontractor list (nav_graph_manage_subcontractor) to the add and detail screens. */
object SubcontractorDirections {
    fun toAdd(): NavDirections = ActionOnlyNavDirections(R.id.action_subcontractor1_to_add)
    fun toDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_subcontractor1_to_detail)
}
