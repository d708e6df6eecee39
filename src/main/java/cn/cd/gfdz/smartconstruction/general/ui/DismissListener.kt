/*
 * Adapts an optional Boolean callback to the popup's confirm event, passing false.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import adapter.ItemList

class DismissListener(
    private val onDismissCallback: ((Boolean) -> Unit)?
) : ItemList {
    override fun onConfirm() {
        onDismissCallback?.invoke(false)
    }
}
