/*
 * Provides the worker list's navigation directions, without arguments, to the detail, edit and
 * download screens. Which worker is meant must reach those screens by other means.
 */
package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.cd.gfdz.smartconstruction.R

/** Actions of the workers graph (nav_graph_manage_person), from the worker list. */
object ManagePersonDirections {
    fun actionToPersonDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_to_person_detail)

    fun actionToPersonEdit(): NavDirections = ActionOnlyNavDirections(R.id.action_to_person_edit)

    fun actionToDownload(): NavDirections = ActionOnlyNavDirections(R.id.action_to_download)
}
