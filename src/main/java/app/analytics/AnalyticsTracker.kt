/*
 * Builds Google Analytics hits and sends them through the injected Tracker: events through
 * sendEvent and screen views through trackScreen. Each hit reads its base custom dimensions from
 * CommonPreferences at send time: the SHA-256 hex of the member id as 1, an environment label as
 * 4, a linkage state as 6 and the store name as 11. sendEvent also adds optional dimensions and,
 * from an AnalyticsWebData purchase, ecommerce products and a transaction action. trackFragment
 * turns a fragment into a screen name, from url arguments, fragment state or the companion's
 * class-name table, and passes it to trackScreen. The short sendEvent, logEvent and trackEvent
 * forms all forward to the full sendEvent.
 */
package app.analytics

import android.net.Uri
import androidx.fragment.app.Fragment
import app.banner.Gender
import app.config2.AppConfigBase
import app.config2.StyleNameMapper
import app.member.MemberFragment
import app.messagebox.MessageHistoryFragment
import app.onboarding.OnboardingFragment
import app.onboarding.SmsAuthenticationFragment
import app.payment.CardDeactivateFragment
import app.payment.CardListFragment
import app.payment.CardSettingFragment
import app.payment.bank.BankSelectionFragment
import app.preferences.CommonPreferences
import app.product.ProductStyleType
import app.product3.ProductFragment
import app.product3.ProductImageFragment
import app.scan.BarcodeInputFragment
import app.scan.ProductScanFragment
import app.search.SearchFragment
import app.renleria.RenleRiaListFragment
import app.renleria.StyleBookListFragment
import app.store2.StoreListFragment
import app.webview.WebViewFragment
import app.webview.WebViewFragment2
import app.wishlist.WishlistFragment
import category.search.CategoryFragment
import cardregistration.CardRegistrationFragment
import coupon3.CouponListFragment
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import com.dorritor.sg.catalogue.R
import com.google.android.gms.analytics.HitBuilders.EventBuilder
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import environment.Environment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.annotations.SerializedName
import tm.ProductDataSource
import productlist.ProductListTabFragment
import productlist.ProductRankingFragment
import tm.ProductRecentlyViewedFragment
import ui.maintenance.MaintenanceModeFragment
import ui.storedetail.StoreDetailsFragment
import java.io.Serializable
import java.util.Locale
import okio.ByteString.Companion.encodeUtf8
import timber.log.Timber

/**
 * endpoints supplies the order history, purchase history and API version values that trackFragment
 * matches web urls against; remoteConfig is a plain constructor parameter, not a property.
 */
class AnalyticsTracker(
    private val tracker: Tracker,
    private val session: CommonPreferences,
    remoteConfig: FirebaseRemoteConfig,
    private val endpoints: AppConfigBase,
) {

    /**
     * Read only when an event's hashed member id contains nothing but digits, so it must be
     * assigned before such an event is sent, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var crashlyticsListener: ErrorCallback

    /**
     * The SerializedName names are the wire keys and must stay as written, including "useId" and "disCount".
     * Every field is optional.
     */
    data class AnalyticsWebData(
        @SerializedName("event") private var event: String? = null,
        @SerializedName("pageType") private var pageType: String? = null,
        @SerializedName("pageTitle") private var pageTitle: String? = null,
        @SerializedName("pageUrlPath") private var pageUrlPath: String? = null,
        @SerializedName("ecommerce") private var ecommerce: Ecommerce? = null,
        @SerializedName("useId") private var useId: String? = null,
        @SerializedName("billingZipCode") private var billingZipCode: String? = null,
        @SerializedName("paymentMethod") private var paymentMethod: String? = null,
        @SerializedName("paymentType") private var paymentType: String? = null,
        @SerializedName("shippingMethod") private var shippingMethod: String? = null,
        @SerializedName("shippingSpeed") private var shippingSpeed: String? = null,
        @SerializedName("shippingZipCode") private var shippingZipCode: String? = null,
        @SerializedName("visitorLoginState") private var visitorLoginState: String? = null,
        @SerializedName("previousPageExists") private var previousPageExists: String? = null,
        @SerializedName("eventAction") private var eventAction: String? = null,
        @SerializedName("eventCategory") private var eventCategory: String? = null,
        @SerializedName("eventLabel") private var eventLabel: String? = null
    ) : Serializable {
        /**
         * Holds the purchase and currency code of a web data payload; only the purchase is read,
         * by sendEvent.
         */
        class Ecommerce(
            @SerializedName("purchase") private var purchase: Purchase? = null,
            @SerializedName("currencyCode") private var currencyCode: String? = null
        ) {
            fun getCurrencyCode() = currencyCode
            
            fun getPurchase() = purchase
        }

        /**
         * sendEvent turns each entry of products into one ecommerce Product and actionField into
         * the hit's ProductAction.
         */
        class Purchase(
            @SerializedName("actionField") private var actionField: ActionField? = null,
            @SerializedName("products") private val products: Array<Product2>? = null
        ) {
            fun getActionField() = actionField

            fun getProducts(): Array<Product2>? = products
        }

        class ActionField(
            @SerializedName("disCount") private var discount: String? = null,
            @SerializedName("id") private var id: String? = null,
            @SerializedName("revenue") private var revenue: String? = null,
            @SerializedName("revenue_without_discount") private var revenueWithoutDiscount: String? = null,
            @SerializedName("revenue_without_tax") private var revenueWithoutTax: String? = null,
            @SerializedName("shipping") private var shipping: String? = null,
            @SerializedName("tax") private var tax: String? = null,
            @SerializedName("coupon") private var coupon: String? = null
        ) {
            fun getCoupon() = coupon

            fun getId() = id

            fun getRevenue() = revenue

            fun getShipping() = shipping

            fun getTax() = tax
        }

        /**
         * Of these fields sendEvent reads only id, name, category, quantity and price; the
         * dimension and metric fields are kept on the object but never read here.
         */
        class Product2(
            @SerializedName("id") private var id: String? = null,
            @SerializedName("name") private var name: String? = null,
            @SerializedName("dimension1") private var dimension1: String? = null,
            @SerializedName("dimension2") private var dimension2: String? = null,
            @SerializedName("dimension3") private var dimension3: String? = null,
            @SerializedName("metric1") private var metric1: String? = null,
            @SerializedName("metric2") private var metric2: String? = null,
            @SerializedName("metric3") private var metric3: String? = null,
            @SerializedName("quantity") private val quantity: Int? = null,
            @SerializedName("price") private val price: Float? = null,
            @SerializedName("category") private var category: String? = null
        ) {
            fun getCategory() = category

            fun getId() = id

            fun getName() = name

            fun getPrice() = price

            fun getQuantity() = quantity
        }

        fun getEcommerce() = ecommerce

        fun getEvent() = event

        fun getPageTitle() = pageTitle

        fun getPageUrlPath() = pageUrlPath

        fun getPaymentMethod() = paymentMethod

        /**
         * Compares all seventeen fields one by one. ecommerce is compared with Ecommerce's equals,
         * which that class does not override, so two separately built Ecommerce objects make the
         * payloads unequal.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is AnalyticsWebData) return false
            if (event != o.event) return false
            if (pageType != o.pageType) return false
            if (pageTitle != o.pageTitle) return false
            if (pageUrlPath != o.pageUrlPath) return false
            if (ecommerce != o.ecommerce) return false
            if (useId != o.useId) return false
            if (billingZipCode != o.billingZipCode) return false
            if (paymentMethod != o.paymentMethod) return false
            if (paymentType != o.paymentType) return false
            if (shippingMethod != o.shippingMethod) return false
            if (shippingSpeed != o.shippingSpeed) return false
            if (shippingZipCode != o.shippingZipCode) return false
            if (visitorLoginState != o.visitorLoginState) return false
            if (previousPageExists != o.previousPageExists) return false
            if (eventAction != o.eventAction) return false
            if (eventCategory != o.eventCategory) return false
            if (eventLabel != o.eventLabel) return false
            return true
        }

        /**
         * Derived from eventAction alone, so it is true only for that exact string and takes no
         * part in equals or hashCode.
         */
        val isOneClickPayment: Boolean
            get() = eventAction == "1click_uniqlopay"

        /**
         * Uses the same seventeen fields as equals, in the same order. Kotlin's hashCode on a null
         * reference gives 0, so a payload with every field null hashes to 0.
         */
        override fun hashCode(): Int {
            var result = event.hashCode()
            result = 31 * result + pageType.hashCode()
            result = 31 * result + pageTitle.hashCode()
            result = 31 * result + pageUrlPath.hashCode()
            result = 31 * result + ecommerce.hashCode()
            result = 31 * result + useId.hashCode()
            result = 31 * result + billingZipCode.hashCode()
            result = 31 * result + paymentMethod.hashCode()
            result = 31 * result + paymentType.hashCode()
            result = 31 * result + shippingMethod.hashCode()
            result = 31 * result + shippingSpeed.hashCode()
            result = 31 * result + shippingZipCode.hashCode()
            result = 31 * result + visitorLoginState.hashCode()
            result = 31 * result + previousPageExists.hashCode()
            result = 31 * result + eventAction.hashCode()
            result = 31 * result + eventCategory.hashCode()
            result = 31 * result + eventLabel.hashCode()
            return result
        }

        override fun toString(): String {
            return ("AnalyticsWebData(event=" + event + ", pageType=" + pageType + ", pageTitle="
                    + pageTitle + ", pageUrlPath=" + pageUrlPath + ", ecommerce=" + ecommerce
                    + ", useId=" + useId + ", billingZipCode=" + billingZipCode + ", paymentMethod="
                    + paymentMethod + ", paymentType=" + paymentType + ", shippingMethod="
                    + shippingMethod + ", shippingSpeed=" + shippingSpeed + ", shippingZipCode="
                    + shippingZipCode + ", visitorLoginState=" + visitorLoginState
                    + ", previousPageExists=" + previousPageExists + ", eventAction=" + eventAction
                    + ", eventCategory=" + eventCategory + ", eventLabel=" + eventLabel + ")")
        }
    }


    /**
     * Builds one event hit. Category, action and value are always set, label only when non-null.
     * Each dimension parameter is set only when non-null, so a null leaves that dimension out of
     * the hit rather than sending it empty.
     */
    fun sendEvent(
        category: String,
        action: String,
        label: String? = null,
        value: Long = 1,
        dimension7: String? = null,
        dimension8: String? = null,
        dimension9: String? = null,
        dimension10: String? = null,
        webData: AnalyticsWebData? = null,
        dimension13: String? = null,
        dimension17: String? = null,
        dimension18: String? = null,
        dimension15: String? = null,
        dimension16: String? = null
    ) {
        val eb = EventBuilder()
        eb.set("&ec", category)
        eb.set("&ea", action)
        eb.set("&ev", value.toString())
        if (label != null) {
            eb.set("&el", label)
        }

        // member id, as SHA-256 hex
        session.memberId.encodeUtf8().sha256().hex().also { id ->
            if (id.all(Char::isDigit)) {
                // When the hex digest has only digits, the hit goes out without dimension 1, and
                // the listener is told the digest's length, for example "64-digit member ID
                // detected", with a fresh Exception for its stack trace.
                val e = Exception()
                crashlyticsListener.onError(id.length.toString() + "-digit member ID detected", e)
            } else {
                eb.setCustomDimension(1, id)
            }
        }

        // Environment
        val currentEnvironment: Environment = Environment.Production
        // Production and ProductionDebug map to "production" and any other Environment to
        // "staging"; with currentEnvironment set just above, this yields "production".
        val environment =
            if (currentEnvironment == Environment.Production || currentEnvironment == Environment.ProductionDebug) "production" else "staging"
        Timber.d("***Environment: value is $environment")
        eb.setCustomDimension(4, environment)

        // These two dimensions are read from the session at each call, so a change in preferences
        // shows up from the next hit onward.
        eb.setCustomDimension(6, if (session.isVisible) "linkage" else "unlinkage")
        eb.setCustomDimension(11, session.storeName)
        dimension7?.let {
            eb.setCustomDimension(7, it)
        }
        dimension8?.let {
            eb.setCustomDimension(8, it)
        }
        dimension9?.let {
            eb.setCustomDimension(9, it)
        }
        dimension10?.let {
            eb.setCustomDimension(10, it)
        }

        // Dimension 19 is set whenever webData is given, even if it has no ecommerce or purchase.
        // A null payment method is sent as an empty string.
        if (webData != null) {
            webData.getEcommerce()?.getPurchase()?.let { p ->

                // products without an id are skipped
                p.getProducts()?.filter { it.getId() != null }?.map { prod ->
                    Product().apply {
                        // The filter above removes products without an id, so checkNotNull cannot
                        // fail here; a missing name or category is sent as an empty string.
                        b("id", checkNotNull(prod.getId()))
                        b("nm", prod.getName() ?: "")
                        b("ca", prod.getCategory() ?: "")
                        prod.getQuantity()?.let {
                            b("qt", it.toString())
                        }
                        // The price is widened from Float before printing, so 19.9f goes out as
                        // 19.899999618530273 and not 19.9.
                        prod.getPrice()?.let {
                            b("pr", it.toDouble().toString())
                        }
                    }
                }?.let { pp ->
                    eb.e.addAll(pp)
                }

                // A transaction action is attached only when the action field has an id. Revenue
                // "12" is sent as "12.0", and tax, shipping and coupon are added only when
                // present.
                p.getActionField()?.let { actionField ->
                    actionField.getId()?.let { _ ->
                        ProductAction().apply {
                            a("&ti", checkNotNull(actionField.getId()))
                            actionField.getRevenue()?.let {
                                a("&tr", it.toDouble().toString())
                            }
                            actionField.getTax()?.let {
                                a("&tt", it.toDouble().toString())
                            }
                            actionField.getShipping()?.let {
                                a("&ts", it.toDouble().toString())
                            }
                            actionField.getCoupon()?.let {
                                a("&tcc", it)
                            }
                        }.also {
                            // This replaces whatever eb.b held, so at most one action is sent per
                            // hit.
                            eb.b = it
                        }
                    }
                }
            }
            eb.setCustomDimension(19, webData.getPaymentMethod() ?: "")
        }

        dimension13?.let {
            // Uppercased with Locale.ROOT so the result does not depend on the device locale:
            // "abc" becomes "ABC".
            eb.setCustomDimension(13, it.uppercase(Locale.ROOT))
        }

        dimension17?.let {
            eb.setCustomDimension(17, it)
        }
        dimension18?.let {
            eb.setCustomDimension(18, it)
        }
        dimension15?.let {
            eb.setCustomDimension(15, it)
        }
        dimension16?.let {
            eb.setCustomDimension(16, it)
        }

        // The hit is sent only after every dimension and the ecommerce data have been added to the
        // builder.
        val e = eb.build()
        Timber.d("sendEvent : $e")
        tracker.send(e)
    }

    /**
     * Sends one screen view for a fragment; the fragment must be attached, as getString reads its
     * resources.
     */
    fun trackFragment(f: Fragment) {

        val n = when (f) {
            is WebViewFragment -> {
                val u = f.arguments?.getString("url")
                // The cart test comes first and is a suffix match, so any url ending in "/cart" is
                // named the cart, even one equal to an endpoint below.
                if (u != null && u.endsWith("/cart")) {
                    f.getString(R.string.LoginWebFragment_Cart)
                } else {
                    // These are exact string matches against the endpoint urls, so a url with
                    // extra query parameters falls through to fragmentTitle.
                    when (u) {
                        endpoints.getOrderHistoryUrl() -> {
                            f.getString(R.string.LoginWebFragment_OrderHistory)
                        }
                        endpoints.getPurchaseHistoryUrl() -> {
                            f.getString(R.string.LoginWebFragment_PurchaseHistory)
                        }
                        else -> fragmentTitle(f)
                    }
                }
            }
            is ProductListTabFragment -> {
                // A tab fragment with a pickup list gets the pickup name; otherwise the table
                // gives the name.
                if (f.hasPickupList()) {
                    f.getString(R.string.ProductListTabFragment_ProductPickUp)
                } else {
                    fragmentTitle(f)
                }
            }
            is ProductRankingFragment -> {
                // As a when expression over an enum, these four branches must cover every Gender
                // value for this to compile.
                when (f.getGenderEnum()) {
                    Gender.WOMEN -> {
                        f.getString(R.string.RankingListFragment_women)
                    }
                    Gender.MEN -> {
                        f.getString(R.string.RankingListFragment_men)
                    }
                    Gender.KIDS -> {
                        f.getString(R.string.RankingListFragment_kids)
                    }
                    Gender.BABY -> {
                        f.getString(R.string.RankingListFragment_baby)
                    }
                }
            }
            is WebViewFragment2 -> {
                val url = f.arguments?.getString("url")
                // The API version's name is passed to StyleNameMapper, so the matched path segment
                // can differ between API versions.
                val t = endpoints.getApiVersion().name
                // Picks the first ProductStyleType whose mapped style name is one of the url's
                // path segments. For a path "/x/y" the segments are ["x", "y"], and BOOK matches
                // only if its mapped name is "x" or "y". A null url, or no match, falls to
                // fragmentTitle.
                when (
                    url?.let { Uri.parse(it)?.pathSegments }?.let { pls ->
                        ProductStyleType.values().firstOrNull { v ->
                            pls.contains(StyleNameMapper.styleNameFor(v, t))
                        }
                    }
                ) {
                    ProductStyleType.BOOK -> {
                        f.getString(R.string.StylingBookDetail)
                    }
                    ProductStyleType.HINT -> {
                        f.getString(R.string.RenleRiaDetail)
                    }
                    else -> fragmentTitle(f)
                }
            }
            else -> fragmentTitle(f)
        }

        // Screen views from this path never carry dimension 13.
        trackScreen(n, null)
    }

    /**
     * Sends a screen view for screenName with the base dimensions and an optional dimension 13.
     */
    fun trackScreen(
        screenName: String,
        dimension13: String?
    ) {
        // Setting the name on the tracker, not on the builder, makes it go out with every later
        // hit from this tracker, events included, until another screen replaces it.
        tracker.set("&cd", screenName)
        val builder = ScreenViewBuilder()
        session.memberId.encodeUtf8().sha256().hex().also { id ->
            builder.setCustomDimension(1, id)
        }
        // Environment
        val currentEnvironment: Environment = Environment.Production
        // Same mapping as in sendEvent: Production and ProductionDebug map to "production",
        // anything else to "staging".
        val environment =
            if (currentEnvironment == Environment.Production || currentEnvironment == Environment.ProductionDebug) "production" else "staging"
        Timber.d("***Environment: value is $environment")
        builder.setCustomDimension(4, environment)

        // Unlike sendEvent, this always sets dimension 1 from the hash, with no check for an
        // all-digit digest.
        builder.setCustomDimension(6, if (session.isVisible) "linkage" else "unlinkage")
        builder.setCustomDimension(11, session.storeName)

        // Uppercased with Locale.ROOT, as in sendEvent.
        dimension13?.let {
            builder.setCustomDimension(13, it.uppercase(Locale.ROOT))
        }

        // send
        builder.build().also {
            // The built screen view is logged with its screen name before it is sent.
            Timber.d("sendScreen : $it : $screenName")
            tracker.send(it)
        }
    }

    /**
     * The product detail screen's form: extra is the l2 id (dimension 7), extra1 and extra2 a
     * styling subtitle of the style book (dimension 8) or the style hint (dimension 9).
     */
    fun sendEvent(category: String, action: String, label: String? = null, value: Long = 1, extra: String?, extra1: String? = null, extra2: String? = null) =
        sendEvent(category, action, label, value, dimension7 = extra, dimension8 = extra1, dimension9 = extra2)

    /** The product detail screen's form with the l2 id or product code as dimension 7. */
    fun sendEvent(category: String, action: String, label: String? = null, value: Long = 1, productCode: String?) =
        sendEvent(category, action, label, value, dimension7 = productCode)

    /** A product click, with the product's representative colour code as dimension 7. */
    fun sendEvent(category: String, action: String, label: String?, repColorCode: String) =
        sendEvent(category, action, label, dimension7 = repColorCode)

    // The store list's events: a store's id as the label, or the product's category ids (the L2 id
    // as dimension7, as the store inventory click sends it, and the L1 id as dimension8).
    fun logEvent(category: String, action: String, storeId: String? = null, l1CategoryID: String? = null, l2CategoryID: String? = null) =
        sendEvent(category, action, storeId, dimension7 = l2CategoryID, dimension8 = l1CategoryID)

    /**
     * Maps fragment classes to localized screen names for trackFragment and other callers.
     */
    companion object {
        @JvmStatic
        fun fragmentTitle(fragment: Fragment): String {
            // The lookup uses the runtime class's exact name, so a subclass of a listed fragment
            // gets no entry and gets its own class name.
            val n = fragment.javaClass.name
            // With no entry, the fully qualified class name itself is returned as the screen name.
            return screenTitleIds[n]?.let {
                fragment.getString(it)
            } ?: n
        }

        // Keys are fully qualified class names, so the two SearchFragment classes from different
        // packages are separate entries. The map is a public mutable HashMap, and entries put in
        // later change fragmentTitle's results.
        @JvmField
        val screenTitleIds = hashMapOf(
            WishlistFragment::class.java.name to R.string.FavoriteFragment,
            MemberFragment::class.java.name to R.string.MemberFragment,
            ProductScanFragment::class.java.name to R.string.BarcodeReaderFragment,
            ProductFragment::class.java.name to R.string.ProductFragment,
            search.SearchFragment::class.java.name to R.string.ProductSearchFragment,
            SearchFragment::class.java.name to R.string.SearchFragment,
            MessageHistoryFragment::class.java.name to R.string.MessageHistoryFragment,
            ProductRecentlyViewedFragment::class.java.name to R.string.RecentlyViewedListFragment,
            OnboardingActivity::class.java.name to R.string.OnboardingActivity,
            StoreListFragment::class.java.name to R.string.StoreListFragment,
            StoreDetailsFragment::class.java.name to R.string.StoreDetailFragment,
            ProductListTabFragment::class.java.name to R.string.ProductListTabFragment,
            StyleBookListFragment::class.java.name to R.string.StylingBookList,
            RenleRiaListFragment::class.java.name to R.string.RenleRiaList,
            CouponListFragment::class.java.name to R.string.CouponListFragment,
            BarcodeInputFragment::class.java.name to R.string.BarcodeInputFragment,
            ProductImageFragment::class.java.name to R.string.ProductImageFragment,
            CategoryFragment::class.java.name to R.string.CategoryFragment,
            ProductDataSource::class.java.name to R.string.RecommendationListFragment,
            MaintenanceModeFragment::class.java.name to R.string.MaintenanceModeFragment,
            OnboardingFragment::class.java.name to R.string.PaymentOnboardingFragment,
            SmsAuthenticationFragment::class.java.name to R.string.SMSAuthFragment,
            CardListFragment::class.java.name to R.string.CardListFragment,
            CardRegistrationFragment::class.java.name to R.string.CardRegistrationFragment,
            BankSelectionFragment::class.java.name to R.string.BankSelectionFragment,
            CardSettingFragment::class.java.name to R.string.CardSettingFragment,
            CardDeactivateFragment::class.java.name to R.string.CardDeactivateFragment,
        )
    }

    /** An event of the web pages (WebFragment), under the web category. */
    fun trackEvent(action: String, label: String?) = sendEvent("WebView", action, label)
}
