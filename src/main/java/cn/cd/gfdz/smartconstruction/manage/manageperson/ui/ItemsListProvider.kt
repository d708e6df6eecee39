/*
 * Returns a new, empty, mutable list of views on every call.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import android.view.View

internal object ItemsListProvider : () -> List<View> {
    override fun invoke(): List<View> = arrayListOf()
}
