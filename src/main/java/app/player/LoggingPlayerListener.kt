package app.player

import androidx.media3.common.p_2
import androidx.media3.exoplayer.ExoPlaybackException
import timber.log.Timber

/**
 * Open so subclasses can override callbacks and still log.
 */
open class LoggingPlayerListener : p_2.c_2 {
    override fun F(playbackState: Int) {
        // Codes 1 to 4 follow the Media3 player states. Any other value is logged as UNKNOWN.
        val stateString = when (playbackState) {
            1 -> {
                "STATE_IDLE"
            }

            2 -> {
                "STATE_BUFFERING"
            }

            3 -> {
                "STATE_READY"
            }

            4 -> {
                "STATE_ENDED"
            }

            else -> {
                "UNKNOWN"
            }
        }

        Timber.d("state is $stateString")
    }

    override fun N(error: ExoPlaybackException) {
        // A null message logs as "Error: " with nothing after it.
        Timber.d("Error: ${error.message ?: ""}")
    }

    override fun p0(isPlaying: Boolean) {
        val isPlayingString = if (isPlaying) {
            "STATE_PLAYING"
        } else {
            "STATE_NOT_PLAYING"
        }

        Timber.d("isPlayingChanged: $isPlayingString")
    }
}
