/*
 * A video size logger that acts only for the item in slot 0. When that item has neither a width
 * nor a height, it fills both from the first reported video size and passes them to the pager
 * adapter's size listener.
 */
package app.home.banner

import androidx.media3.common.VideoSize
import app.catalogue.model.VideoImageData
import app.player.VideoSizeLogger
import kotlin.math.roundToInt

class VideoSizeListener(
    private val slot: Int,
    private val item: VideoImageData,
    pager: BannerPagerAdapter,
) : VideoSizeLogger() {
    private val pager = pager

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
        if (slot != 0) {
            return
        }
        val data = item
        if ((data.width != null) || (data.height != null)) {
            return
        }
        // The width is corrected for non-square pixels: a width of 1440 with a pixel ratio of 0.5
        // gives 720.
        data.width = (videoSize.width * videoSize.pixelWidthHeightRatio).roundToInt()
        data.height = videoSize.height
        val listener = pager.listener
        listener.onSizeKnown(data.width!!, data.height!!)
    }
}
