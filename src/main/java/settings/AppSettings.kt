package settings

import androidx.navigation.NavAction
import cn.cd.gfdz.smartconstruction.R

/** Destinations the sync-failed worker list opens: the worker detail and the attendance calendar. */
object AppSettings {
    val personDetailNav = NavAction(R.id.fragment_manage_person4)

    val imageNav = NavAction(R.id.fragment_calendar_main)
}
