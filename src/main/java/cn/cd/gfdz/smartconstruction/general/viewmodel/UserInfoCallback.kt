/*
 * Adapts a user-info result before passing it on. A BaseModel's user becomes a UserBean. Its phone
 * and JSON-serialized menus are written to the view model's data store, and the bean then goes to
 * the optional inner callback. A bare UserBean is stored with empty menus. Any other result passes
 * null, and failures are forwarded unchanged.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.mylibrary.model.BaseModel
import cn.cd.gfdz.smartconstruction.model.UserBean
import org.json.JSONArray

internal class UserInfoCallback(
    private val viewModel: HttpViewModelImpl,
    private val callback: ResultCallback?
): ResultCallback {

    override fun onSuccess(result: Any?) {
        if (result is BaseModel) {
            if (result.user != null) {
                // Serializing and then parsing copies whatever type user holds onto UserBean
                // fields by name.
                val bean = viewModel.gson.fromJson(viewModel.gson.toJson(result.user), UserBean::class.java)
                // Errors from the data store are swallowed, so the inner callback below still
                // runs.
                try {
                    viewModel.getDataStore().writeUserMenus(
                        bean?.phone ?: "",
                        if (result.menus?.isNotEmpty() == true) {
                            JSONArray(viewModel.gson.toJson(result.menus)).toString()
                        } else {
                            ""
                        }
                    )
                } catch (e: Exception) {
                    // nop
                }
                callback?.onSuccess(bean)
            } else {
                callback?.onSuccess(null)
            }
        } else if (result is UserBean) {
            try {
                viewModel.getDataStore().writeUserMenus(result.phone ?: "", "")
            } catch (e: Exception) {
                // nop
            }
            callback?.onSuccess(result)
        } else {
            callback?.onSuccess(null)
        }
    }

    override fun onFailure(errorObject: Any?) {
        callback?.onFailure(errorObject)
    }
}
