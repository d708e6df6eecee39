/*
 * Supplies the main screen's tile targets as navigation directions. Each call wraps a fixed action
 * id and carries no arguments, so any data a target screen needs must travel another way.
 */
package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.cd.gfdz.smartconstruction.R

/** Actions of the main screen (fragment_main in nav_graph_main) to the screens its tiles open. */
object MainDirections {
    fun actionToManageProject(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_manage_project)
    fun actionToRegisterPerson(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_register_person)
    fun actionToStaffManager(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_staff_manager)
    fun actionToSubcontractorManager(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_subcontractor_manager)
    fun actionToClassManager(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_class_manager)
    fun actionToPersonManager(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_person_manager)
    /**
     * This is a separate action id from actionToPersonManager; the graph decides where each leads.
     */
    fun actionToPersonFailedCdManager(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_person_failed_cd_manager)
}
