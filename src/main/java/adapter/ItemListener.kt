package adapter

import android.view.View

/**
 * An expandable list item's events, with the item's data.
 */
interface ItemListener {
    fun onItemClick(data: Any) {}
    fun onChildClick(data: Any, tag: String, view: View) {}
    fun onFocusChange(view: View, hasFocus: Boolean) {}
    fun onItemLongClick(data: Any, view: View) {}
}
