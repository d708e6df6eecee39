package playback

/** What a video player (Player / DHModel, HKManager) reports: playing, or a message for the user. */
interface PlayListener {
    fun onPlaySuccess()
    fun onMessage(msg: String)
}
