/*
 * Switches a product cell between its still image and its video as playback moves on. The video is
 * shown once the player is ready, and the image comes back when playback ends or fails.
 */
package app.home.banner

import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import app.databinding.ProductItemBinding
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException
import ui.gone
import ui.visible
import video.switchToVideo

class BannerVideoListener(
    private val holder: HomeCellFactory.VideoBannerCell,
    private val binding: ProductItemBinding,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        val binding = binding
        if (playbackState == Player.STATE_READY) {
            switchToVideo(binding.image, binding.video)
        }
        if (playbackState == Player.STATE_ENDED) {
            binding.image.visible()
            binding.video.gone()
            // The finished flag is kept on the cell's data, so it lasts after this listener is
            // gone.
            holder.data.videoPlayerData.isFinished = true
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Auto-play errors leave both views as they are.
        if (error.cause is VideoAutoPlayException) return
        val binding = binding
        binding.image.visible()
        binding.video.gone()
    }
}
