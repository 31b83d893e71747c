package app.analytics

import android.app.Application

/**
 * Every method, initialize included, does nothing, so no events are sent and calls need no prior
 * setup. This lets tracking be switched off without changing any call site that uses
 * AnalyticsTracker2.
 */
class NoOpAnalyticsTracker : AnalyticsTracker2 {
    override fun trackPdpView(contentId: String, categoryName: String) {
        // NoOp by default
    }

    override fun trackSearch(searchText: String, results: ArrayList<String>) {
        // NoOp by default
    }

    override fun initialize(application: Application) {
        // NoOp by default
    }

    override fun trackRegister() {
        // NoOp by default
    }

    override fun trackScan() {
        // NoOp by default
    }

    override fun trackAddToCart(
        currency: String,
        quantity: Int,
        contentType: String,
        contentId: String,
        price: Float
    ) {
        // NoOp by default
    }

    override fun trackLogin() {
        // NoOp by default
    }

    override fun trackCoupon(couponName: List<String>) {
        // NoOp by default
    }

    override fun trackTutorial() {
        // NoOp by default
    }

    override fun trackPurchase(purchaseData: AnalyticsTracker.AnalyticsWebData) {
        // NoOp by default
    }

    override fun trackPush() {
        // NoOp by default
    }

    override fun trackWishList(contentType: String, productId: String) {
        // NoOp by default
    }
}
