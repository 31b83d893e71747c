/*
 * A process-wide map from a video's file name to its VideoPlayerData, so state such as the ended
 * flag is shared by every caller that uses the same video.
 */
package app.product3

import androidx.annotation.VisibleForTesting
import app.player.VideoPlayerData
import timber.log.Timber
import java.net.URL

object VideoPlayerCache {
    @VisibleForTesting
    val playerCache = mutableMapOf<String, VideoPlayerData>()

    @VisibleForTesting
    fun getVideoFileName(videoUri: String) =
        URL(videoUri).path.let {
            // The search for a slash starts at index 6, so for /media/v/clip.mp4 the slash at 6
            // gives v/clip.mp4, which becomes v/clip once the extension is dropped; with no slash
            // from index 6 onward, the whole path is kept.
            val start = it.indexOf("/", 6)
            if (start != -1) {
                it.substring(start + 1)
            } else {
                it
            }
        }.substringBeforeLast(".")

    fun getPlayerData(videoUri: String): VideoPlayerData {
        if (videoUri.isNotEmpty()) {
            val fileName = getVideoFileName(videoUri)
            Timber.d("getPlayerData: $fileName")
            // A missing entry is created and stored, so later calls with the same file name get
            // the same object.
            return playerCache[fileName] ?: let {
                Timber.d("getPlayerData: $fileName (create)")
                VideoPlayerData().also {
                    playerCache[fileName] = it
                }
            }
        } else {
            // An empty URI gets a fresh object that is not stored in the map.
            return VideoPlayerData()
        }
    }
}
