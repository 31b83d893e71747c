/*
 * Sends app analytics events to the AppsFlyer SDK. Each track method maps its arguments onto
 * sendEvent, which builds a parameter map from the non-null values and logs it under the event
 * name held by the private enum. initialize registers a conversion listener with the SDK and
 * starts it for the application; the track methods do not check whether it has run. The context
 * given at construction is passed on every log call.
 */
package app.analytics

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import timber.log.Timber

/**
 * AppsFlyer implementation of Analytics client
 */
class AppsFlyerTracker(private val context: Context) : AnalyticsTracker2 {

    /**
     * Each constant carries the event name string handed to logEvent; the two purchase constants
     * carry the same name.
     */
    private enum class EventType(val type: String) {
        TUTORIAL("af_tutorial_completion"),
        REGISTER("af_complete_registration"),
        LOGIN("af_login"),
        SEARCH("af_search"),
        PDP("af_content_view"),
        WISH_LIST("af_add_to_wishlist"),
        CART("af_add_to_cart"),
        PURCHASE_EC("af_purchase"),
        PURCHASE_STORE("af_purchase"),
        COUPON("af_coupon_code"),
        SCAN("scan"),
        PUSH("af_opened_from_push_notification"),
    }

    /**
     * Every parameter but the event type defaults to null, so callers name only what they have,
     * and null values are left out of the map. Empty strings, such as the fallbacks in
     * trackPurchase, are still added and sent.
     */
    private fun sendEvent(
        eventType: EventType,
        contentType: String? = null,
        contentId: String? = null,
        searchString: String? = null,
        revenue: String? = null,
        price: Float? = null,
        quantity: Int? = null,
        currency: String? = null,
        orderId: String? = null,
        couponCode: String? = null
    ) {
        val params = hashMapOf<String, Any>()
        contentType?.let { params["af_content_type"] = it }
        contentId?.let { params["af_content_id"] = it }
        searchString?.let { params["af_search_string"] = it }
        revenue?.let { params["af_revenue"] = it }
        price?.let { params["af_price"] = it }
        quantity?.let { params["af_quantity"] = it }
        currency?.let { params["af_currency"] = it }
        orderId?.let { params["af_order_id"] = it }
        couponCode?.let { params["as_coupon_code"] = it }

        AppsFlyerLib.getInstance().logEvent(context, eventType.type, params)
    }

    override fun trackPdpView(contentId: String, categoryName: String) {
        sendEvent(eventType = EventType.PDP, contentType = categoryName, contentId = contentId)
    }

    override fun trackSearch(searchText: String, results: ArrayList<String>) {
        // The result list is joined with commas into the content type field, so ["a", "b"] gives
        // "a,b"; an empty list gives an empty string, which is still sent.
        sendEvent(eventType = EventType.SEARCH, contentType = results.joinToString(","), searchString = searchText)
    }

    override fun initialize(application: Application) {
        val afListener: AppsFlyerConversionListener = ConversionListener()
        val appsflyer = AppsFlyerLib.getInstance()
        appsflyer.init("YOUR_APPSFLYER_DEV_KEY", afListener, this.context)
        appsflyer.start(application)
    }

    override fun trackRegister() {
        sendEvent(eventType = EventType.REGISTER)
    }

    override fun trackScan() {
        sendEvent(eventType = EventType.SCAN)
    }

    override fun trackAddToCart(
        currency: String,
        quantity: Int,
        contentType: String,
        contentId: String,
        price: Float
    ) {
        sendEvent(
            eventType = EventType.CART,
            contentType = contentType,
            contentId = contentId,
            price = price,
            quantity = quantity,
            currency = currency
        )
    }

    override fun trackLogin() {
        sendEvent(eventType = EventType.LOGIN)
    }

    override fun trackCoupon(couponName: List<String>) {
        // Coupon names are joined with commas into one coupon code value, in the same way as
        // search results.
        sendEvent(eventType = EventType.COUPON, couponCode = couponName.joinToString(","))
    }

    override fun trackTutorial() {
        sendEvent(eventType = EventType.TUTORIAL)
    }

    override fun trackPurchase(purchaseData: AnalyticsTracker.AnalyticsWebData) {
        // Only the first product is reported. If any step of the chain is null or the product list
        // is empty, product is null: price and quantity are then null and their keys are omitted,
        // while name and id fall back to empty strings that are still sent.
        val product = purchaseData.getEcommerce()?.getPurchase()?.getProducts()?.getOrNull(0)
        val revenue = purchaseData.getEcommerce()?.getPurchase()?.getActionField()?.getRevenue() ?: ""
        val category: String = product?.getName() ?: ""
        val id: String = product?.getId() ?: ""
        val transactionId = purchaseData.getEcommerce()?.getPurchase()?.getActionField()?.getId() ?: ""
        val currency = purchaseData.getEcommerce()?.getCurrencyCode() ?: ""

        sendEvent(
            eventType = EventType.PURCHASE_EC,
            contentType = category,
            contentId = id,
            revenue = revenue,
            price = product?.getPrice(),
            quantity = product?.getQuantity(),
            currency = currency,
            orderId = transactionId
        )
    }

    override fun trackPush() {
        sendEvent(eventType = EventType.PUSH)
    }

    override fun trackWishList(contentType: String, productId: String) {
        sendEvent(eventType = EventType.WISH_LIST, contentType = contentType, contentId = productId)
    }

    /**
     * Only logs the SDK callbacks through Timber and keeps no state; the conversion success
     * callback logs a fixed message without the data it receives.
     */
    class ConversionListener : AppsFlyerConversionListener {
        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
            Timber.d("AppsFlyer onAppOpen_attribute: $attributionData")
        }

        override fun onAttributionFailure(errorMessage: String?) {
            Timber.e("AppsFlyer error onAttributionFailure :  $errorMessage")
        }

        override fun onConversionDataFail(errorMessage: String?) {
            Timber.e("AppsFlyer error onAttributionFailure :  $errorMessage")
        }

        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
            Timber.d("AppsFlyer conversion_attribute")
        }

    }
}
