/*
 * Adapts ResultCallback to a String lambda. onResult forwards only non-null String results and
 * ignores other types. onCleared dismisses pop.textPopup but leaves the field set.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import app.image2.ResultCallback

class PopupDismissCallback(
    val callback: (String) -> Unit,
    val pop: FragmentPop
) : ResultCallback {
    override fun onResult(result: Any?) {
        if (result == null) {
            return
        }
        if (result is String) {
            callback(result)
        }
    }

    override fun onCleared(result: Any?) {
        pop.textPopup?.dismiss()
    }
}
