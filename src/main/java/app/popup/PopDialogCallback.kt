package app.popup

/**
 * A dialog's buttons and its dismissal. onConfirm that is not overridden reaches onSure.
 */
interface PopDialogCallback {
    fun onConfirm() = onSure()
    fun onSure() {}
    fun onCancel() {}
    fun onDismiss() {}
}
