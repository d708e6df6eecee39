/*
 * Adapts a Boolean callback to the popup's dialog callback: confirming passes true, cancelling
 * passes false, and a dismissal calls nothing.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import app.popup.PopDialogCallback

public class PermissionDialogCallback(private val callBack: (Boolean) -> Unit) :
    PopDialogCallback {
    override fun onConfirm() {
        callBack.invoke(true)
    }

    override fun onCancel() {
        callBack.invoke(false)
    }

    override fun onDismiss() {

    }

}
