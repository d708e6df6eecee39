/*
 * Turns a UserBean into a (phone, menus) pair for the caller's listener, or passes null.
 */
package cn.cd.gfdz.mylibrarydatastore

import cn.cd.gfdz.smartconstruction.datastore.bean.UserBean
import listener.DataListener

class PhoneMenusCallback(private val callback: DataListener?): DataListener {

    override fun <T> onResult(o: T) {
        // Both phone and menus must be non-empty; null or any other type gives null.
        if (o is UserBean) {
            with(o.phone) {
                if (isNotEmpty()) {
                    with(o.menus) {
                        if (isNotEmpty()) {
                            callback?.onResult(Pair(o.phone, this))
                            return
                        }
                    }
                }
            }
        }
        callback?.onResult(null)
    }

    /**
     * Write results are ignored.
     */
    override fun <T> onUpdated(o: T) {}
}
