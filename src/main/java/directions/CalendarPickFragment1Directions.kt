package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.cd.gfdz.smartconstruction.R

/** Page turn from the first calendar page to the second (nav_graph_calendar, nav_graph_calendar_pick). */
object CalendarPickFragment1Directions {
    fun actionCalendar1To2(): NavDirections = ActionOnlyNavDirections(R.id.action_calendar1_to_2)
}
