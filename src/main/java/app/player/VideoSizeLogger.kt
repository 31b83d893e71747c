package app.player

import androidx.media3.common.p_2
import androidx.media3.common.y_2
import timber.log.Timber

/**
 * Logs the first rendered frame and every size change. Open so callers can extend it.
 */
open class VideoSizeLogger : p_2.c_2 {
    override fun X() {
        Timber.d("Rendered first frame")
    }

    override fun b(videoSize: y_2) {
        @Suppress("MaxLineLength")
        Timber.d(
            "width: ${videoSize.t}, height: ${videoSize.u}, pixelWidthHeightRatio: ${videoSize.w}",
        )
    }
}
