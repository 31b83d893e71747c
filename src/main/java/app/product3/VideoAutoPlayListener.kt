/*
 * Player listener created for each page by playVideoAt that writes playback events back into
 * ProductImagePagerAdapter2. Readiness goes into isVideoReady, the end of a video into
 * VideoPlayerCache, and errors and playing state into the page's views. It also sends the one
 * Video_Start event the adapter has asked for.
 */
package app.product3

import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlaybackException
import app.player.LoggingPlayerListener
import ui.hide
import ui.show
import ui.swapVisibility
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException

class VideoAutoPlayListener(val adapter: ProductImagePagerAdapter2, val position: Int) : LoggingPlayerListener() {
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        adapter.run {
            when (playbackState) {
                Player.STATE_READY -> {
                    isVideoReady = true
                }

                Player.STATE_ENDED -> {
                    // Marking the URL's cached data ended makes later playVideoAt and
                    // refreshCurrentItem calls skip this video instead of restarting it.
                    val playerData = VideoPlayerCache.getPlayerData(items[position].videoUrl)
                    playerData.isEnded = true
                    showVideoAt(position)
                }

                else -> {}
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // An error caused by VideoAutoPlayException returns before super.onPlayerError and leaves
        // the page's views unchanged.
        if (error.cause is VideoAutoPlayException) return

        super.onPlayerError(error)
        adapter.run {
            if (!isAutoPlayEnabled) {
                showVideoAt(position)
            } else {
                viewHolders[position]?.run {
                    productImage.hide()
                    productVideo.hide()
                    videoLoadFailed.show()
                }
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        if (isPlaying) {
            adapter.run {
                if (isAutoPlayEnabled) {
                    viewHolders[position]?.run {
                        productImage.swapVisibility(productVideo)
                        videoLoadFailed.hide()
                    }
                }
                // The flag is cleared before tracking, so each request yields one event.
                if (shouldTrackVideoStart) {
                    shouldTrackVideoStart = false
                    viewModel.trackVideoAnalytics(position, "ProductsImageZoom", "Video_Start")
                }
            }
        }
    }
}
