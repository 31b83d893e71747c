/*
 * Owns a single ExoPlayer that is reused across PlayerViews and streams a URL into whichever view
 * asks. startPlayback first detaches from the previous view, which saves that video's position
 * into its VideoPlayerData and stops the player. It then builds a muted, SD-capped player if none
 * exists, prepares the new source at the position kept in the new data and binds the view. After
 * release the player is gone, and the next startPlayback builds a new one. The three extra
 * startPlayback forms map other callers' parameter names onto the main one.
 */
package app.player

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView

import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException
import com.dorritor.sg.catalogue.R

import okhttp3.OkHttpClient

import androidx.media3.common.util.Util
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory

class VideoPlayerController(val context: Context, val okHttpClient: OkHttpClient) {
    /**
     * The view the player is bound to; startPlayback compares against it to skip repeated calls
     * for the same view.
     */
    var playerView: PlayerView? = null
    var player: ExoPlayer? = null
    /**
     * The data that savePlaybackData writes the position into; startPlayback sets it and detach
     * clears it.
     */
    var playerData: VideoPlayerData? = null

    /**
     * The two listeners added by the last startPlayback are kept so that detach removes exactly
     * those from the player.
     */
    var playerListener: Player.Listener? = null
    var videoListener: Player.Listener? = null

    fun startPlayback(
        playerView: PlayerView,
        url: String,
        data: VideoPlayerData,
        repeat: Boolean = true,
        playWhenReady: Boolean = true,
        playerListener: Player.Listener? = null,
        videoSizeListener: VideoSizeLogger? = null,
        resizeToFill: Boolean = false,
    ) {
        // A second call with the view that is already bound does nothing, so a new url, data or
        // flags for that view are ignored until detach runs.
        if (this.playerView != playerView) {
            // Runs while playerData still holds the old data, so the old video's position is saved
            // there and not into the new data.
            detach()

            playerData = data

            val a1 = context

            // The player is built only once and kept across views until release sets it to null.
            if (player == null) {
                val builder = ExoPlayer.Builder(a1)

                // Load control with 20 s buffers, 1.5 s to start and 3 s after a rebuffer
                val loadControl = DefaultLoadControl.Builder()
                    .setBufferDurationsMs(20000, 20000, 1500, 3000)
                    .build()
                builder.setLoadControl(loadControl)

                // Caps video at SD size and takes the preferred text language and roles from the
                // system captioning settings.
                val trackSelector = DefaultTrackSelector(a1)
                trackSelector.setParameters(
                    trackSelector.buildUponParameters()
                        .setMaxVideoSizeSd()
                        .setPreferredTextLanguageAndRoleFlagsToCaptioningManagerSettings(a1)
                )
                builder.setTrackSelector(trackSelector)

                this.player = builder.build()
            }

            player?.apply {
                // Volume is 0, so playback starts muted.
                volume = 0F

                this.playWhenReady = playWhenReady
                // repeat passes REPEAT_MODE_ALL, otherwise REPEAT_MODE_OFF.
                repeatMode = if (repeat) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF

                // When resizeToFill is false the view keeps whatever resize mode it already had.
                if (resizeToFill) {
                    playerView.resizeMode = 4
                }

                // When the caller passes null a default logger is used, so the player always has
                // two listeners here for detach to remove later.
                val playerListener = playerListener ?: LoggingPlayerListener()
                this@VideoPlayerController.playerListener = playerListener
                addListener(playerListener)

                val videoSizeListener = videoSizeListener ?: VideoSizeLogger()
                this@VideoPlayerController.videoListener = videoSizeListener
                addListener(videoSizeListener)

                val httpDataSourceFactory = OkHttpDataSource.Factory(okHttpClient)
                val applicationName = a1.getString(R.string.text_app_name)
                var version: String?
                try {
                    val packageName = a1.packageName
                    // If the package is not found the version becomes "?"; versionName itself may
                    // still be null, and it then prints as null in the user agent.
                    version = a1.packageManager.getPackageInfo(packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    version = "?"
                }
                httpDataSourceFactory.setUserAgent("$applicationName/$version (Linux;Android ${Build.VERSION.RELEASE}) AndroidXMedia3/1.0.2")

                val uri = Uri.parse(url)

                // DASH, SmoothStreaming and HLS get their factories; any other type is played as
                // a progressive file. Every factory gets HttpRetryPolicy.
                val mediaSourceFactory = when (Util.inferContentType(uri)) {
                    C.CONTENT_TYPE_DASH -> {
                        DashMediaSource.Factory(httpDataSourceFactory)
                    }

                    C.CONTENT_TYPE_SS -> {
                        SsMediaSource.Factory(httpDataSourceFactory)
                    }

                    C.CONTENT_TYPE_HLS -> {
                        HlsMediaSource.Factory(httpDataSourceFactory)
                    }

                    else -> {
                        ProgressiveMediaSource.Factory(httpDataSourceFactory, DefaultExtractorsFactory())
                    }
                }
                    .setLoadErrorHandlingPolicy(HttpRetryPolicy())

                // The media item carries only the uri, and the source type was already chosen from
                // that uri.
                val mediaSource = mediaSourceFactory.createMediaSource(MediaItem.Builder().setUri(uri).build())

                // Replace the playlist with the new source, keeping the current window and position
                setMediaSource(mediaSource, false)

                // Fresh data starts at window 0, position 0; data saved by an earlier detach
                // resumes where it stopped.
                seekTo(data.playbackWindowIndex, data.playbackPosition)
                // Called after setMediaSource and seekTo, so loading begins at the restored
                // position.
                prepare()
            }

            // Set only after setup is done, so the same-view check at the top matches from the
            // next call on.
            this.playerView = playerView
            playerView.player = player
        }
    }

    /**
     * Saves the position, unbinds the view and removes this controller's listeners, but keeps the
     * player for reuse. With nothing attached it only stops the player, if there is one.
     */
    fun detach() {
        savePlaybackData()

        playerData = null

        playerView?.player = null
        playerView = null

        // The player outlives the view, so any listener not removed here would go on getting
        // events from the next video.
        playerListener?.let {
            player?.removeListener(it)
        }
        playerListener = null

        videoListener?.let {
            player?.removeListener(it)
        }
        videoListener = null
    }

    /**
     * detach runs first so the position is saved while the player still exists.
     */
    fun release() {
        detach()
        player?.release()
        player = null
    }

    /**
     * Writes only while the current item is seekable and has not ended. Once isEnded is set, the
     * saved state is frozen. The player is stopped whether or not data was saved.
     */
    fun savePlaybackData() {
        // Nothing is saved unless both the data and the player are present.
        playerData?.let { videoPlayerData ->
            player?.let { player ->
                if (player.isCurrentMediaItemSeekable && !videoPlayerData.isEnded) {
                    // An error caused by VideoAutoPlayException marks the stop as a failed
                    // auto-play, not a real end.
                    var autoPlayAttempt = false

                    player.playerError?.apply {
                        cause?.let { cause ->
                            autoPlayAttempt = cause is VideoAutoPlayException
                        }
                    }

                    videoPlayerData.playbackPosition = player.currentPosition
                    videoPlayerData.playbackWindowIndex = player.currentMediaItemIndex
                    // For example, a clip in STATE_ENDED with no error sets isEnded to true, and
                    // later saves then skip it. The same state with a VideoAutoPlayException cause
                    // leaves isEnded false.
                    videoPlayerData.isEnded = player.playbackState == Player.STATE_ENDED &&
                            !autoPlayAttempt
                }
            }
        }

        player?.stop()
    }

    fun pause() {
        // Keeps the item and position loaded, unlike savePlaybackData, which stops the player.
        player?.pause()
    }

    fun startPlayback(
        videoView: PlayerView,
        videoUrl: String,
        data: VideoPlayerData,
        autoplay: Boolean,
        shouldLoop: Boolean,
        playerListener: Player.Listener?,
        onVideoEnded: VideoSizeLogger?,
    ) {
        // autoplay becomes playWhenReady and shouldLoop becomes repeat. onVideoEnded is a
        // VideoSizeLogger and goes in as the size listener, so its onVideoEnded hook runs when
        // playback ends. resizeToFill stays false.
        startPlayback(
            playerView = videoView,
            url = videoUrl,
            data = data,
            repeat = shouldLoop,
            playWhenReady = autoplay,
            playerListener = playerListener,
            videoSizeListener = onVideoEnded,
        )
    }

    /**
     * Same as release.
     */
    fun destroy() = release()

    /**
     * The form the home top banner pager calls: [autoRepeatVideo] repeats the video and
     * [isPlayerShowing] starts it at once. It takes its two listeners the other way round from the
     * product pager's form, which has the same parameter types.
     */
    fun startPlayback(
        playerView: PlayerView,
        videoUrl: String,
        videoData: VideoPlayerData,
        autoRepeatVideo: Boolean,
        isPlayerShowing: Boolean,
        videoSizeListener: VideoSizeLogger?,
        playbackListener: Player.Listener?,
    ) {
        // Named arguments put playbackListener and videoSizeListener into their proper slots
        // despite the swapped parameter order.
        startPlayback(playerView, url = videoUrl, data = videoData, repeat = autoRepeatVideo,
            playWhenReady = isPlayerShowing, playerListener = playbackListener, videoSizeListener = videoSizeListener)
    }

    fun play() {
        player?.play()
    }

    /**
     * The form the home media banners call: [isLoop] repeats the video, [isAutoPlay] starts it at
     * once, and [isMuted] keeps the sound off.
     */
    fun startPlayback(
        playerView: PlayerView,
        videoURL: String,
        playbackState: VideoPlayerData,
        isLoop: Boolean,
        isAutoPlay: Boolean,
        callback: Player.Listener?,
        isMuted: Boolean,
    ) {
        // No size listener is passed, so the default VideoSizeLogger is added.
        startPlayback(playerView, url = videoURL, data = playbackState, repeat = isLoop,
            playWhenReady = isAutoPlay, playerListener = callback)
        // Set after startPlayback, which always mutes. If the view was already bound,
        // startPlayback did nothing, but this line still changes the volume.
        player?.volume = if (isMuted) 0F else 1F
    }
}
