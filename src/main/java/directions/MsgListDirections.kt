package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.cd.gfdz.smartconstruction.R

/** Action of the message list (nav_graph_notify) to a notice's detail. */
object MsgListDirections {
    fun actionToDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_msg_list_to_detail)
}
