package app.popup

/**
 * A list popup's picks: the index of the chosen item, and the text searched for.
 */
interface ItemSelectListener {
    fun onItemSelected(index: Int)
    fun onSearch(text: String) {}
}
