package app.image2

/** Told when a popup window is shown. */
fun interface OnShowCallback {
    fun onShow()
}
