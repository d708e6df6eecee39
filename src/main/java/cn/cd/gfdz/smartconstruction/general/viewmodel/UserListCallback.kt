package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.UserBean

/**
 * An empty array, a null or non-array result, and any call to b all yield null. Callers never
 * receive an empty array.
 */
internal class UserListCallback(
    private val callback: (Array<UserBean>?)->Unit
): ResultCallback {

    override fun a(result: Any?) {
        try {
            @Suppress("UNCHECKED_CAST")
            (result as Array<UserBean>).let {
                if (it.isNotEmpty()) {
                    callback(it)
                } else {
                    callback(null)
                }
            }
        } catch (e: Exception) {
            callback(null)
        }
    }

    override fun b(errorObject: Any?) {
        callback(null)
    }

}
