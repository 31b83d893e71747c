/*
 * Switches a top banner item between its thumbnail and its player view as playback moves on. The
 * video shows once the player is ready. The thumbnail comes back when playback ends or fails with
 * an error other than an auto-play one, and only the end of playback marks the item's video state
 * as finished.
 */
package app.home.banner

import androidx.media3.common.PlaybackException
import app.catalogue.model.VideoImageData
import app.databinding.VideoPlayerBinding4
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException
import androidx.media3.common.Player
import ui.gone
import ui.visible
import video.switchToVideo

class TopBannerVideoListener(
    private val holder: HomeCellFactory.MediaListCell.MediaItemCell,
    private val binding: VideoPlayerBinding4,
    private val item: VideoImageData,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        val binding = binding
        if (playbackState == Player.STATE_READY) {
            switchToVideo(binding.thumbnail, binding.playerView)
        }
        if (playbackState == Player.STATE_ENDED) {
            binding.thumbnail.visible()
            binding.playerView.gone()
            item.videoState.isFinished = true
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Auto-play errors leave both views untouched.
        if (error.cause is VideoAutoPlayException) return
        val binding = binding
        binding.thumbnail.visible()
        binding.playerView.gone()
    }
}
