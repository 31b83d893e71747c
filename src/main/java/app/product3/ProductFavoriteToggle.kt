/*
 * Works as a transition progress callback: it sets the banner state to true at progress exactly 0
 * and to false at any other progress.
 */
package app.product3

internal class ProductFavoriteToggle(private val fragment: ProductImageFragment) :
    (Int, Int, Float) -> Unit {
    override fun invoke(startId: Int, endId: Int, progress: Float) {
        if (progress == 0f) {
            fragment.viewModel.updateBannerState(true)
        } else {
            fragment.viewModel.updateBannerState(false)

        }

    }
}
