/*
 * A page visibility callback that shows the video unless the price has dropped and the item is
 * either missing or has a video. For the main image, it also fires the adapter's onVideoEnded.
 */
package app.product3

internal class ProductVideoVisibilityHandler(
    private val owner: ProductImagePagerAdapter,
    private val position: Int
) : (Boolean) -> Unit {
    override fun invoke(pagePlaying: Boolean) {
        val item = owner.products.getOrNull(position)
        val viewModel = owner.viewModel
        val shouldShowVideo = !viewModel.isPriceDropped || (item != null && !item.videoAvailable)
        if (shouldShowVideo) {
            owner.showVideo(position)
        }
        val isMainImage = item != null && item.isMain == true
        if (isMainImage) {
            owner.onVideoEnded.invoke()
        }
    }

}
