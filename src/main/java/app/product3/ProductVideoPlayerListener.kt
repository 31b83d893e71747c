/*
 * A player listener for the video at one page position of ProductImagePagerAdapter, which reads
 * and writes that adapter's shared state. When the player is ready, it sets the paused flag. When
 * the video ends, it marks the video's cache entry as ended and shows the video again. Errors
 * other than autoplay errors set a pending play, show the failure and run the ended callback. When
 * playback starts with autoplay on, it hides the thumbnail and the failure view and tracks a start
 * event once.
 */
package app.product3

import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlaybackException
import app.player.LoggingPlayerListener
import ui.hideThumbnail
import ui.hideView
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException

class ProductVideoPlayerListener(
    private val owner: ProductImagePagerAdapter,
    private val position: Int
) : LoggingPlayerListener() {

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        owner.apply {
            when (playbackState) {
                Player.STATE_READY -> {
                    isVideoPaused = true
                }

                Player.STATE_ENDED -> {
                    val item = products[position]
                    item?.run {
                        videoUrl?.run {
                            // The ended flag is stored under the video's file name in
                            // VideoPlayerCache, so any page or listener that uses the same video
                            // file sees it.
                            VideoPlayerCache.getPlayerData(this).isEnded = true
                        }
                    }
                    showVideo(position)
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Autoplay errors are dropped with no logging and no state change, while every other error
        // is logged by the parent and then handled below.
        if (error.cause is VideoAutoPlayException) {
            return
        } else {
            super.onPlayerError(error)
        }

        owner.apply {
            isPendingPlay = true
            showVideoFailure(position)
            onVideoEnded()
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            owner.apply {
                if (autoPlayEnabled) {
                    // A null binding for this position is skipped, and the analytics step below
                    // still runs.
                    val binding = bindingsByPosition[position]
                    binding?.let {
                        it.productImage.hideThumbnail(it.productVideo)
                        it.videoLoadFailed.hideView()
                    }
                    // isFirstBind is cleared on the first start, so Video_Start is tracked only
                    // once until something else sets the flag again.
                    if (isFirstBind) {
                        isFirstBind = false
                        viewModel.trackVideoAnalytics(
                            position,
                            "Products",
                            "Video_Start"
                        )
                    }
                }
            }
        }

    }
}
