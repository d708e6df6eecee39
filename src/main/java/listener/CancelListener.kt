package listener

/**
 * The cancel button of a list popup (RecyclerViewModel.onCancelClick).
 */
interface CancelListener {
    fun onCancel()
}
