/*
 * Adapts a ResultCallback to a function over UserBean arrays.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.UserBean
import app.image2.ResultCallback

internal class RoleTypeCallback(
    private val callback: (Array<UserBean>?) -> Unit
) : ResultCallback {
	override fun onFailure(bean: Any?) = callback(null)
	
    override fun onSuccess(bean: Any?) {
        try {
            // A null or wrongly typed result throws here and is caught as null, and an empty array
            // is also turned into null.
            val arr = bean as Array<UserBean>
            callback(if(arr.isEmpty()) null else arr)
        } catch (e: Exception) {
            callback(null)
        }
    }
}
