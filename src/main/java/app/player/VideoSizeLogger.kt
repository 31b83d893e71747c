/*
 * Player listener that logs the first rendered frame and each video size change. It turns a change
 * to the ended playback state into the onVideoEnded hook, which subclasses can override and which
 * does nothing in the base class.
 */
package app.player

import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import timber.log.Timber

open class VideoSizeLogger : Player.Listener {
    override fun onRenderedFirstFrame() {
        Timber.d("Rendered first frame")
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        @Suppress("MaxLineLength")
        Timber.d(
            "width: ${videoSize.width}, height: ${videoSize.height}, pixelWidthHeightRatio: ${videoSize.pixelWidthHeightRatio}",
        )
    }

    /** Called when the video plays to its end. */
    open fun onVideoEnded() {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // All other playback states are ignored here.
        if (playbackState == Player.STATE_ENDED) {
            onVideoEnded()
        }
    }
}
