/*
 * Turns a UserBean into a (phone, warning) pair for the caller's listener, or passes null.
 */
package cn.cd.gfdz.mylibrarydatastore

import cn.cd.gfdz.smartconstruction.datastore.bean.UserBean
import listener.DataListener

class PhoneWarningCallback(private val callback: DataListener?): DataListener {

    override fun <T> onResult(o: T) {
        if (o is UserBean) {
            with(o.phone) {
                if (isNotEmpty()) {
                    // The warning is passed as stored, where writeUserWarning saves true as 0 and
                    // false as 1.
                    callback?.onResult(Pair(this@with, o.warning))
                    return
                }
            }
        }
        callback?.onResult(null)
    }

    override fun <T> onUpdated(o: T) {}
}
