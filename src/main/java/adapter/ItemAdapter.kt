package adapter

/**
 * A list item's clicks and value changes, with the item's index and data.
 */
interface ItemAdapter {
    fun onItemClick(index: Int, data: Any) {}
    fun onItemChanged(index: Int, data: Any, checked: Boolean) {}
    fun onItemChanged(index: Int, data: Any) = onItemChanged(index, data, false)
}
