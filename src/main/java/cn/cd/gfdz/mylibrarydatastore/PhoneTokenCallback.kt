/*
 * Turns a UserBean into a (phone, token) pair for the caller's listener, or passes null.
 */
package cn.cd.gfdz.mylibrarydatastore

import cn.cd.gfdz.smartconstruction.datastore.bean.UserBean
import listener.DataListener

class PhoneTokenCallback(private val callback: DataListener?): DataListener {

    override fun <T> onResult(o: T) {
        if (o is UserBean) {
            with(o.phone) {
                // Only the phone is checked, so an empty token still comes back in the pair.
                if (isNotEmpty()) {
                    callback?.onResult(Pair(this, o.token))
                    return
                }
            }
        }
        callback?.onResult(null)
    }

    override fun <T> onUpdated(o: T) {}
}
