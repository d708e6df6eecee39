package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.UserBean

/**
 * An empty array, a null or non-array result, and any call to onFailure all yield null. Callers never
 * receive an empty array.
 */
internal class UserListCallback(
    private val callback: (Array<UserBean>?)->Unit
): ResultCallback {

    override fun onSuccess(result: Any?) {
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

    override fun onFailure(errorObject: Any?) {
        callback(null)
    }

}
