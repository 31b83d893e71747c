/*
 * Callback run when a product is added to favourites: it logs the category id and colour code,
 * pushes the product id to emailSubject, then sends an Add_WishlistProduct analytics event.
 */
package app.productdetail

import app.analytics.AnalyticsTracker
import timber.log.Timber

class AddFavoriteAction(
        val viewModel: ProductDetailViewModel2,
        val colorCode: String
) : Function0<Unit> {
    override fun invoke() {
        Timber.d("Product added to favorites for L1ID ${viewModel.product?.l1CategoryId} and color code $colorCode")
        val productId: String = viewModel.productId
        viewModel.emailSubject.onNext(productId)
        viewModel.analytics2.sendEvent("Products", "Add_WishlistProduct",
                                    label = viewModel.analyticsLabel)
    }
}
