/*
 * Turns a data-store result into a Boolean: null, or a Pair whose second item is null, empty or 0,
 * gives true, and any other non-null non-Pair value never calls back.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import listener.DataListener

/**
 * 结果为空、非Pair，或Pair的第二项为空或为0时回调true
 */
class PairResultCallback(private val callBack: (Boolean) -> Unit) : DataListener {
    override fun <T> onResult(dat: T) {
        if (dat == null) {
            callBack(true)
        } else if (dat is Pair<*, *>) {
            val result = if (dat.second == null || dat.second.toString().isEmpty()) {
                true
            } else {
                // The second item must be an Int, e.g. Pair(k, 0) gives true and Pair(k, 3) gives
                // false; a non-empty String throws ClassCastException.
                dat.second as Int == 0
            }
            callBack(result)
        }
    }

    override fun <T> onUpdated(dat: T) {}

}
