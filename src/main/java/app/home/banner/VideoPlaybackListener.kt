/*
 * Player listener for a horizontal media banner item that shows the video once the player is
 * ready. When playback ends or fails, it brings back the still image and reloads it from the
 * owner's image URL after a 200 ms delay. The video view is made invisible, so it keeps its space
 * in the layout, and only the end of playback marks the item's video state as finished.
 */
package app.home.banner

import android.widget.ImageView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.media3.common.PlaybackException
import app.catalogue.model.VideoImageData
import app.databinding.PlayerBinding
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException
import ui.invisible
import app.ui.loadImageWithDefaults
import ui.visible
import video.switchToVideo

class VideoPlaybackListener(
    private val owner: MediaBannerVerticalItem.MediaBannerHorizontalItem,
    private val binding: PlayerBinding,
    private val item: VideoImageData,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            switchToVideo(binding.imageView, binding.videoView)
        }
        if (playbackState == Player.STATE_ENDED) {
            binding.imageView.visible()
            binding.videoView.invisible()
            // The URL comes from the owner's item, not from the item passed to this listener.
            val imageUrl = owner.item.videoImage.imageUrl
            val delayedRunnable = Runnable { loadImageWithDefaults(binding.imageView, imageUrl) }
            // The reload is posted to the root view's queue, so it runs 200 ms after the switch
            // back to the image.
            binding.root.postDelayed(delayedRunnable, 200L)
            item.videoState.isFinished = true
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        if (error.cause is VideoAutoPlayException) return
        binding.imageView.visible()
        binding.videoView.invisible()
        val imageUrl = owner.item.videoImage.imageUrl
        val delayedRunnable = Runnable { loadImageWithDefaults(binding.imageView, imageUrl) }
        binding.root.postDelayed(delayedRunnable, 200L)
    }
}

/** The banner cell's still image. */
internal val PlayerBinding.imageView: ImageView
    get() = thumbnailView

/** The banner cell's video view. */
internal val PlayerBinding.videoView: PlayerView
    get() = playerView
