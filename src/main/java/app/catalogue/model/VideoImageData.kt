package app.catalogue.model

import app.player.VideoPlayerData

data class VideoImageData(
    val imageUrl: String,
    val videoUrl: String = "",
    val altText: String = "",
    val loop: Boolean = false,
    var width: Int? = null,
    var height: Int? = null,
    var calculatedHeight: Int? = null,
    val videoPlayerData: VideoPlayerData = VideoPlayerData(),
    val type: String? = null
) {
    /**
     * Read from loop, type and videoUrl, which are vals, so the answer never changes.
     */
    fun isLoop() = loop || type == HERO_SHORT_VIDEO // always true for short video
    fun isPlayable() = videoUrl.isNotEmpty() || type == HERO_SHORT_VIDEO // always true for short video

    /** The playback state of this banner's video. */
    val videoState: VideoPlayerData
        get() = videoPlayerData

    companion object {
        /** The media type of a hero short video, which always loops and plays. */
        const val HERO_SHORT_VIDEO = "heroShortVideo"
    }
}
