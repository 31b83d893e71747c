package app.home.banner

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlaybackException
import app.databinding.BannerPlayerBinding
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException
import ui.gone
import ui.visible
import video.switchToVideo

/**
 * Switches a video banner cell between image and video. Completion is recorded on the holder's
 * data.
 */
class BannerVideoListener(
    private val holder: HomeContentAdapter.VideoBannerCell,
    private val binding: BannerPlayerBinding,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        val binding = binding
        if (playbackState == Player.STATE_READY) {
            switchToVideo(binding.imageView, binding.videoView)
        }
        if (playbackState == Player.STATE_ENDED) {
            binding.imageView.visible()
            binding.videoView.gone()
            holder.data.videoState.isFinished = true
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // VideoAutoPlayException errors are ignored. Any other error restores the image and
        // removes the video from layout.
        if (error.cause is VideoAutoPlayException) return
        val binding = binding
        binding.imageView.visible()
        binding.videoView.gone()
    }
}
