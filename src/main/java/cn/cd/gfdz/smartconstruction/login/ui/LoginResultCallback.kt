/*
 * Finishes the reset flow after the automatic login: a String result navigates into the main
 * screen, and anything else, null included, counts as a failed login and sends the user back.
 * Every path dismisses the wait popup FragmentForget raised.
 */
package cn.cd.gfdz.smartconstruction.login.ui

import cn.cd.gfdz.mylibrary.model.NavControllerModel
import cn.cd.gfdz.smartconstruction.R
import app.image2.ResultCallback

class LoginResultCallback(val forget: FragmentForget) :
    ResultCallback {
    override fun onSuccess(model: Any?) {
        // Only a String model counts as success; null and non-String results take the failure
        // path.
        if (model == null || model !is String)
            forget.apply {
                scheduleDismissWaitPopup()
                showSnackError("\u767b\u5f55\u5931\u8d25", 2000)
                backToFragmentWithoutAnim()
            }
        else {
            forget.apply {
                // Navigates to fragment_main_main in the fragment_container host, then dismisses
                // the popup.
                navControllerUtil.setModel(
                    NavControllerModel(R.id.fragment_main_main, false)
                ).navigateById(R.id.fragment_container)
                scheduleDismissWaitPopup()
            }
        }
    }

    override fun onFailure(error: Any?) {
        forget.apply {
            scheduleDismissWaitPopup()
            showSnackError(error?.toString() ?: "\u767b\u5f55\u5931\u8d25", 2000)
            backToFragmentWithoutAnim()
        }
    }
}
