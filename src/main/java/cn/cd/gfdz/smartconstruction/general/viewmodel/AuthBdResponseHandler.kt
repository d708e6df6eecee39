/*
 * Handles an authentication JSON reply by storing its access_token string in the view model's
 * rawToken and reporting it to the optional callback.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import org.json.JSONObject

internal class AuthBdResponseHandler(
    private val viewModel: HttpViewModelImpl, private val callback: ResultCallback?
) : (JSONObject?) -> Unit {
    fun handleAuthResponse(response: JSONObject?) {
        if (response != null && response.has("access_token")) {
            viewModel.rawToken = response.getString("access_token")
            // Passes on the value read back from rawToken, so the caller gets exactly the token
            // just stored.
            callback?.onSuccess(viewModel.rawToken)
        } else {
            callback?.onFailure()
        }
    }

    override fun invoke(p1: JSONObject?) {
        handleAuthResponse(p1)
    }
}
