/*
 * Reports the result of a verification-code request: it dismisses FragmentForget's wait popup,
 * shows a snack, then hands true or false to the dataEmpty function from the code field's linkage
 * listener.
 */
package cn.cd.gfdz.smartconstruction.login.ui

import app.image2.ResultCallback

class SendCodeCallback(val forget: FragmentForget, val dataEmpty: (Boolean) -> Unit) : ResultCallback {
    override fun onSuccess(model: Any?) {
        forget.apply {
            scheduleDismissWaitPopup()
            showSnackNormal("\u53d1\u9001\u6210\u529f", 2000)
        }
        dataEmpty(true)
    }

    override fun onError(error: Any?) {
        forget.apply {
            scheduleDismissWaitPopup()
            showSnackError(error?.toString() ?: "\u53d1\u9001\u5931\u8d25", 2000)
        }
        dataEmpty(false)
    }
}
