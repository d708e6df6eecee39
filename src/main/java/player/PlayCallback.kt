package player

import playback.PlayListener

/** A PlayListener that also hears HKManager's device states; an error is a message unless overridden. */
interface PlayCallback : PlayListener {
    fun onPlayError(msg: String) = onMessage(msg)
    fun onDeviceBusy() {}
    fun onUpgrade() {}
    fun onRetry(retry: Boolean) {}
    fun onDeviceAdded(added: Boolean) {}
}
