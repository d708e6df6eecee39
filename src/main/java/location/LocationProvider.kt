package location

import cn.cd.gfdz.smartconstruction.R

/** Gives the project centre its action to the map screen (nav_graph_manage_project). */
class LocationProvider private constructor() {
    fun current(): Int = R.id.action_project_center_to_location

    companion object {
        private val instance = LocationProvider()

        @JvmStatic
        fun get() = instance
    }
}
