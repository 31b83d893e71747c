package app.productdetail

import app.analytics.AnalyticsTracker
import timber.log.Timber

class AddFavoriteLogAction(
        val viewModel: ProductDetailViewModel2,
        val colorCode: String
) : Function0<Unit> {
    /**
     * Same log and event as AddFavoriteAction, but the product id is not pushed to emailSubject.
     */
    override fun invoke() {
        Timber.d("Product added to favorites for L1ID ${viewModel.product?.l1CategoryId} and color code ${colorCode}")
        viewModel.analytics2.sendEvent("Products", "Add_WishlistProduct",
                                    label = viewModel.analyticsLabel)
    }
}

/** The detail view model names this action so on the add-to-favourites path without size or pld. */
typealias AddFavoriteWithoutSizeAction = AddFavoriteLogAction
