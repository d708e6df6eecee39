package adapter

/**
 * The confirm button of a list popup.
 */
interface ItemList {
    fun onConfirm()
}
