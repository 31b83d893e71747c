/*
 * Player listener that writes playback state changes, player errors and playing changes to the
 * debug log. VideoPlayerController adds it when the caller gives no playback listener, and it is
 * open so callers can subclass it.
 */
package app.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import timber.log.Timber

open class LoggingPlayerListener : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        val stateString = when (playbackState) {
            // 1 to 4 match Player.STATE_IDLE, STATE_BUFFERING, STATE_READY and STATE_ENDED, and
            // any other value logs UNKNOWN.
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

    override fun onPlayerError(error: PlaybackException) {
        // A null message logs just "Error: " with nothing after it.
        Timber.d("Error: ${error.message ?: ""}")
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val isPlayingString = if (isPlaying) {
            "STATE_PLAYING"
        } else {
            "STATE_NOT_PLAYING"
        }

        Timber.d("isPlayingChanged: $isPlayingString")
    }
}
