package route

import cn.cd.gfdz.smartconstruction.R

/** Actions of the registration graph (nav_graph_rgst_person) from step 1, posted on code 7. */
object ActivityCodes {
    fun photoFlow() = Route(R.id.action_register1_to_camera)

    fun personFlow() = Route(R.id.action_register1_to_register2)

    class Route(private val id: Int) {
        fun code() = id
    }
}
