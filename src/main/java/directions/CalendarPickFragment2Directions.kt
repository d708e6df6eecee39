package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.cd.gfdz.smartconstruction.R

/** Page turn from the second calendar page back to the first (nav_graph_calendar, nav_graph_calendar_pick). */
object CalendarPickFragment2Directions {
    fun actionCalendar2To1(): NavDirections = ActionOnlyNavDirections(R.id.action_calendar2_to_1)
}
