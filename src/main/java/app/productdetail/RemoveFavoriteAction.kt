/*
 * Callback for removing a product from favourites: it logs the category id and colour code and
 * sends a Delete_WishlistProduct analytics event, and unlike adding it pushes nothing to any
 * subject.
 */
package app.productdetail

import app.analytics.AnalyticsTracker
import timber.log.Timber

class RemoveFavoriteAction(
        val viewModel: ProductDetailViewModel2,
        val colorCode: String
) : Function0<Unit> {
    override fun invoke() {
        Timber.d("Product removed from favorites for L1ID ${viewModel.product?.l1CategoryId} and color code $colorCode")
        viewModel.analytics2.sendEvent("Products", "Delete_WishlistProduct",
                                    label = viewModel.analyticsLabel)
    }
}
