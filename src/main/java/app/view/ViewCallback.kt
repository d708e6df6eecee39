package app.view

import android.view.View

/**
 * Binds one list item: the item's view and its data.
 */
fun interface ViewCallback {
    fun onViewEvent(view: View, data: Any)
}
