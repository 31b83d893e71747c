package app.player

/**
 * Mutable: savePlaybackData writes into it and startPlayback seeks to it.
 */
data class VideoPlayerData(
    var playbackWindowIndex: Int = 0,
    var playbackPosition: Long = 0L,
    var isEnded: Boolean = false,
) {
    val hasEnded: Boolean
        get() = isEnded

    var isFinished: Boolean
        get() = isEnded
        set(value) {
            isEnded = value
        }

    /** True while the auto-play setting does not let videos play (off, or Wi-Fi only without Wi-Fi). */
    val videoPlayerDisabled: Boolean
        get() = !AutoPlaySettings.AutoPlayPolicy.isAutoPlayAllowed()
}
