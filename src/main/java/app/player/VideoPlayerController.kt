package app.player

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.media3.common.IllegalSeekPositionException
import androidx.media3.common.p_2
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.n_2
import androidx.media3.ui.PlayerView

import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException
import com.dorritor.sg.catalogue.R

import okhttp3.OkHttpClient

import androidx.media3.common.util.Log

import app.tasks.b1_2
import app.tasks.e1_2
import app.tasks.f0
import app.tasks.i_2
import app.tasks.j0_2
import app.tasks.m_2
import app.tasks.t
import app.tasks.w_2

import java.util.ArrayList
import java.util.Collections
import androidx.media3.common.MediaLibraryInfo
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.common.util.Assertions

/**
 * Keeps one player for its lifetime and moves it between views. Only release() frees the player.
 * The next startPlayback then builds a new one.
 */
class VideoPlayerController(val context: Context, val okHttpClient: OkHttpClient) {
    var playerView: PlayerView? = null
    var player: f0? = null
    var playerData: VideoPlayerData? = null

    var playerListener: p_2.c_2? = null
    var videoListener: p_2.c_2? = null

    /**
     * Does nothing when this view is already attached, so repeat calls for the same view keep the
     * current playback.
     */
    fun startPlayback(
        playerView: PlayerView,
        url: String,
        data: VideoPlayerData,
        repeat: Boolean = true,
        playWhenReady: Boolean = true,
        playerListener: p_2.c_2? = null,
        videoSizeListener: VideoSizeLogger? = null,
        resizeToFill: Boolean = false,
    ) {
        if (this.playerView != playerView) {
            // Detaching first saves the previous item's position into its data before playerData
            // is replaced.
            detach()

            playerData = data

            val a1 = context

            // The player is built once. Later calls reuse it and only swap listeners and media.
            if (player == null) {
                val builder = t(a1)

                // Load control with 20 s buffers, 1.5 s to start and 3 s after a rebuffer
                val allocator = DefaultAllocator()
                // These values must match the ones passed to the constructor below. Keep them in
                // step when changing the buffers.
                i_2.j("bufferForPlaybackMs", 1500, 0, "0")
                i_2.j("bufferForPlaybackAfterRebufferMs", 3000, 0, "0")
                i_2.j("minBufferMs", 20000, 1500, "bufferForPlaybackMs")
                i_2.j("minBufferMs", 20000, 3000, "bufferForPlaybackAfterRebufferMs")
                i_2.j("maxBufferMs", 20000, 20000, "minBufferMs")
                val loadControl = i_2(allocator, 20000, 20000, 1500, 3000, true)
                Assertions.checkState(!builder.t)
                builder.f = m_2(loadControl)

                val trackSelector = DefaultTrackSelector(a1)
                val parameters = synchronized(trackSelector.c) {
                    trackSelector.g
                }
                val parametersBuilder = DefaultTrackSelector.c_2.a_2(parameters)
                parametersBuilder.l()
                parametersBuilder.n(trackSelector.d!!)
                trackSelector.m(DefaultTrackSelector.c_2(parametersBuilder))
                Assertions.checkState(!builder.t)
                builder.e = y1.p_2(0, trackSelector)

                Assertions.checkState(!builder.t)
                // builder.t is set only here, right before the player is built.
                builder.t = true
                this.player = f0(builder)
            }

            player?.apply {
                B0()
                // Volume is 0, so playback starts muted. The update below runs only when the value
                // changes.
                val volume = Util.g(0F, 0F, 1F)

                if (a0 != volume) {
                    a0 = volume
                    t0(1, 2, A.g * volume)
                    l.e(22, w_2(volume))
                }

                v0(playWhenReady)
                // repeat passes 2, otherwise 0.
                H(if (repeat) 2 else 0)

                if (resizeToFill) {
                    // Mode 4 fills the view and crops the video. It is never reset, so a reused
                    // view keeps zoom from an earlier call.
                    playerView.resizeMode = 4
                }

                // Falls back to logging listeners. Both are stored so detach can remove them, and
                // later calls don't stack duplicates.
                val playerListener = playerListener ?: LoggingPlayerListener()
                this@VideoPlayerController.playerListener = playerListener
                l.a(playerListener)

                val videoSizeListener = videoSizeListener ?: VideoSizeLogger()
                this@VideoPlayerController.videoListener = videoSizeListener
                l.a(videoSizeListener)

                val httpDataSourceFactory = a_2
                    .a_3(okHttpClient)
                val applicationName = a1.getString(R.string.text_app_name)
                var version: String?
                try {
                    val packageName = a1.packageName
                    version = a1.packageManager.getPackageInfo(packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    // A failed package lookup still yields a user agent, with "?" as the version.
                    version = "?"
                }
                // For example "<app name>/<version> (Linux;Android <release>)
                // AndroidXMedia3/1.0.2".
                httpDataSourceFactory.b = "$applicationName/$version (Linux;Android ${Build.VERSION.RELEASE}) AndroidXMedia3/1.0.2"

                val uri = Uri.parse(url)

                // 0, 1 and 2 pick the DASH, SmoothStreaming and HLS factories. Any other value
                // uses n_2.b_2. Every factory gets HttpRetryPolicy.
                val mediaSourceFactory = when (Util.D(uri)) {
                    0 -> {
                        DashMediaSource.Factory(httpDataSourceFactory)
                    }

                    1 -> {
                        SsMediaSource.Factory(httpDataSourceFactory)
                    }

                    2 -> {
                        HlsMediaSource.Factory(httpDataSourceFactory)
                    }

                    else -> {
                        n_2.b_2(httpDataSourceFactory, DefaultExtractorsFactory())
                    }
                }
                    .c(HttpRetryPolicy())

                val mediaItemBuilder = androidx.media3.common.k_2.a_2()
                mediaItemBuilder.b = uri
                val mediaSource = mediaSourceFactory.a(mediaItemBuilder.a())

                // Replace the playlist with the new source, keeping the current window and position
                B0()
                val mediaSources = Collections.singletonList(mediaSource)
                B0()
                val currentWindowIndex = l0()
                val currentPositionMs = Z()
                H++
                val holders = o
                if (!holders.isEmpty()) {
                    val size = holders.size
                    // Removing from the end keeps the remaining indices valid while the list
                    // shrinks.
                    for (index in size - 1 downTo 0) {
                        o.removeAt(index)
                    }
                    M = M.b(size)
                }
                val mediaSourceHolders = ArrayList<b1_2.c_2>()
                for (index in mediaSources.indices) {
                    val holder = b1_2.c_2(mediaSources[index], p)
                    mediaSourceHolders.add(holder)
                    holders.add(index, f0.d_2(holder.a.H, holder.b))
                }
                M = M.e(mediaSourceHolders.size)
                val timeline = e1_2(o, M)
                if (!timeline.p() && -1 >= timeline.y) {
                    throw IllegalSeekPositionException()
                }
                val playbackInfo = p0(i0, timeline, q0(timeline, currentWindowIndex, currentPositionMs))
                val state = playbackInfo.e
                var maskingPlaybackState = 2
                // An empty timeline, or an index past its windows, gives 4. Without a window
                // index, or when the state is 1, the current state is kept.
                if (currentWindowIndex != -1 && state != 1) {
                    if (timeline.p() || currentWindowIndex >= timeline.y) {
                        maskingPlaybackState = 4
                    }
                } else {
                    maskingPlaybackState = state
                }
                val newPlaybackInfo = playbackInfo.f(maskingPlaybackState)
                val startPositionUs = Util.K(currentPositionMs)
                val shuffleOrder = M
                val internalPlayer = k
                val setMediaSourcesMessage = j0_2.a_2(mediaSourceHolders, shuffleOrder, currentWindowIndex, startPositionUs)
                internalPlayer.A.j(17, setMediaSourcesMessage).a()
                z0(
                    newPlaybackInfo,
                    0,
                    1,
                    false,
                    !i0.b.a.equals(newPlaybackInfo.b.a) && !i0.a.p(),
                    4,
                    k0(newPlaybackInfo),
                    -1,
                    false,
                )

                // Seeks to the saved window and position, so default data starts at window 0,
                // position 0.
                d0(data.playbackWindowIndex, data.playbackPosition, false)
                e()
            }

            // Recorded only after setup, so the same-view check at the top skips later calls for
            // this view.
            this.playerView = playerView
            playerView.player = player
        }
    }

    /**
     * Saves the position before clearing playerData, since savePlaybackData writes into it.
     * Swapping the order would lose the position. The player itself stays alive.
     */
    fun detach() {
        savePlaybackData()

        playerData = null

        playerView?.player = null
        playerView = null

        playerListener?.let {
            player?.D(it)
        }
        playerListener = null

        videoListener?.let {
            player?.D(it)
        }
        videoListener = null
    }

    /**
     * Detaching first saves the position and removes listeners before the player is torn down.
     */
    fun release() {
        detach()
        player?.let { exoPlayer ->
            val registeredModules = synchronized(MediaLibraryInfo::class.java) {
                MediaLibraryInfo.b
            }
            Log.e(
                "ExoPlayerImpl",
                "Release " + Integer.toHexString(System.identityHashCode(exoPlayer)) +
                    " [AndroidXMedia3/1.0.2] [" + Util.e + "] [" + registeredModules + "]",
            )
            exoPlayer.B0()
            if (Util.a < 21) {
                val track = exoPlayer.P
                if (track != null) {
                    track.release()
                    exoPlayer.P = null
                }
            }
            exoPlayer.z.a()
            val streamVolumeManager = exoPlayer.B
            val receiver = streamVolumeManager.e
            if (receiver != null) {
                // An unregister failure is logged and swallowed so the rest of the release still
                // runs.
                try {
                    streamVolumeManager.a.unregisterReceiver(receiver)
                } catch (e: RuntimeException) {
                    Log.g("StreamVolumeManager", "Error unregistering stream volume receiver", e)
                }
                streamVolumeManager.e = null
            }
            val audioFocusManager = exoPlayer.A
            audioFocusManager.c = null
            audioFocusManager.a()

            // Ask the playback thread to release and wait for it
            val internalPlayer = exoPlayer.k
            // An already-stopped thread, or S already set, counts as released. Otherwise S read
            // after the wait decides.
            val released = synchronized(internalPlayer) {
                if (!internalPlayer.S && internalPlayer.C.thread.isAlive) {
                    internalPlayer.A.h(7)
                    internalPlayer.f0(y1.p_2(1, internalPlayer), internalPlayer.O)
                    internalPlayer.S
                } else {
                    true
                }
            }
            if (!released) {
                // A failed release is sent through l before l.d() is called.
                exoPlayer.l.e(10, ff.w_2(7))
            }
            exoPlayer.l.d()
            exoPlayer.i.f()
            exoPlayer.t.g(exoPlayer.r)
            val idlePlaybackInfo = exoPlayer.i0.f(1)
            exoPlayer.i0 = idlePlaybackInfo
            val resetPlaybackInfo = idlePlaybackInfo.a(idlePlaybackInfo.b)
            exoPlayer.i0 = resetPlaybackInfo
            resetPlaybackInfo.p = resetPlaybackInfo.r
            exoPlayer.i0.q = 0L
            exoPlayer.r.a()
            exoPlayer.h.c()
            exoPlayer.s0()
            val surface = exoPlayer.R
            if (surface != null) {
                surface.release()
                exoPlayer.R = null
            }
            exoPlayer.c0 = CueGroup.EMPTY_TIME_ZERO
        }
        // Cleared even when no player existed, so the next startPlayback always builds a fresh
        // one.
        player = null
    }

    /**
     * Writes only while player.i() is true and the item has not ended. Once isEnded is set, the
     * saved state is frozen. player.b() runs whether or not data was saved.
     */
    fun savePlaybackData() {
        playerData?.let { videoPlayerData ->
            player?.let { player ->
                if (player.i() && !videoPlayerData.isEnded) {
                    var autoPlayAttempt = false

                    player.m0()?.apply {
                        cause?.let { cause ->
                            autoPlayAttempt = cause is VideoAutoPlayException
                        }
                    }

                    videoPlayerData.playbackPosition = player.Z()
                    videoPlayerData.playbackWindowIndex = player.F()
                    // Ended counts only when the state is 4 and the last error was not caused by
                    // VideoAutoPlayException.
                    videoPlayerData.isEnded = player.y() == 4 &&
                            !autoPlayAttempt
                }
            }
        }

        player?.b()
    }

    fun pause() {
        player?.f()
    }
}
