/*
 * Player listener for the banner page at index in a BannerPagerAdapter. It marks the adapter
 * ready, records the page's video as finished and ends it when playback ends, and reports an
 * unavailable size when playback fails. Once playback starts, it swaps that page's image for its
 * video.
 */
package app.home.banner

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlaybackException
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException
import app.player.LoggingPlayerListener
import video.switchToVideo

class PlayerEventForwarder(
    private val pager: BannerPagerAdapter,
    private val index: Int,
) : LoggingPlayerListener() {
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        val adapter = pager
        when (playbackState) {
            Player.STATE_READY -> {
                adapter.isPlayerReady = true
            }
            Player.STATE_ENDED -> {
                adapter.banners[index].videoState.isFinished = true
                adapter.finishVideo(index)
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Returns before the base class logs anything, so auto-play errors neither reach
        // LoggingPlayerListener nor end the video.
        if (error.cause is VideoAutoPlayException) return
        super.onPlayerError(error)
        val position = index
        val adapter = pager
        adapter.finishVideo(position)
        adapter.listener.onSizeUnavailable()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            // The page may have no bound views yet, and in that case nothing is switched.
            val itemBinding = pager.viewModelItems[index]
            if (itemBinding != null) switchToVideo(itemBinding.imageView, itemBinding.videoView)
        }
    }
}
