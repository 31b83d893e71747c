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
     * Each value is computed once on first read; loop, type and videoUrl are vals, so it cannot go
     * stale.
     */
    val isLoop by lazy { loop || type == HERO_SHORT_VIDEO } // always true for short video
    val isPlayable by lazy { videoUrl.isNotEmpty() || type == HERO_SHORT_VIDEO } // always true for short video

    companion object {
        /** The media type of a hero short video, which always loops and plays. */
        const val HERO_SHORT_VIDEO = "heroShortVideo"
    }
}
