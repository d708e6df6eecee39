package helper

import cn.cd.gfdz.smartconstruction.R

/** The registration graph's step after the face check: the action from step 2 to step 3. */
class PoiSearchHelper private constructor() {
    fun getIndex(): Int = R.id.action_register2_to_register3

    companion object {
        private val instance = PoiSearchHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
