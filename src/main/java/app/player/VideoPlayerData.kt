package app.player

/**
 * Mutable: savePlaybackData writes into it and startPlayback seeks to it.
 */
data class VideoPlayerData(
    var playbackWindowIndex: Int = 0,
    var playbackPosition: Long = 0L,
    var isEnded: Boolean = false,
)
