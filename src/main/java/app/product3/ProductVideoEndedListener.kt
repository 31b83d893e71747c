/*
 * Forwards the video-ended callback from VideoSizeLogger to the owning pager adapter's
 * onVideoEnded.
 */
package app.product3

import app.player.VideoSizeLogger

class ProductVideoEndedListener(
    private val owner: ProductImagePagerAdapter
) : VideoSizeLogger() {

    override fun onVideoEnded() {
        owner.onVideoEnded()
    }

}
