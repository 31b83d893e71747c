package app.analytics

import android.app.Application

/**
 * Implemented by AppsFlyerTracker and by NoOpAnalyticsTracker, whose methods all do nothing, so
 * callers can switch tracking off without changing call sites. trackPurchase takes the web data
 * type nested in AnalyticsTracker.
 */
interface AnalyticsTracker2 {

    /** Tracks a product details screen view */
    fun trackPdpView(contentId: String, categoryName: String)

    /** Tracks when user search for something */
    fun trackSearch(searchText: String, results: ArrayList<String>)

    /** Initializes the tracker with the application */
    fun initialize(application: Application)

    /** Track user register screen success*/
    fun trackRegister()

    /** Track user's scans */
    fun trackScan()

    /** Track an event of user add a product or service to a shopping cart */
    fun trackAddToCart(
        currency: String,
        quantity: Int,
        contentType: String,
        contentId: String,
        price: Float
    )

    /** Track an event of user login succeeded */
    fun trackLogin()

    /** Track an event when a coupon has been used */
    fun trackCoupon(couponName: List<String>)

    /** Track an event of user completed the tutorial */
    fun trackTutorial()

    /** Tracks when a purchase has completed */
    fun trackPurchase(purchaseData: AnalyticsTracker.AnalyticsWebData)

    /** Tracks when the app is opened from a push notification */
    fun trackPush()

    /** Tracks when user add product to his wishlist */
    fun trackWishList(contentType: String, productId: String)

    /** Tracks a finished account registration in the web pages */
    fun trackCompleteRegistration() = trackRegister()

    /** Store mode read its cart again; the AppsFlyer trackers keep no cart state of their own, so nothing is dropped */
    fun clear() = Unit
}
