package app.config2

import android.content.UriMatcher
import android.net.Uri
import v4.CatalogueUtils
import app.config2.DeepLinkTarget.*
import environment.Environment
import timber.log.Timber

/**
 * Routes https links through routes and other accepted URIs through legacyRoutes, then hands the
 * resulting code to the handler.
 */
class DeepLinkRouter2(handler: UriFilter) {

    private val handler: UriFilter = handler

    // 1. Find the matching route & forward it to app navigator
    fun dispatch(uri: Uri): Boolean =
            if (uri.scheme == "https") {
                // An unmatched https link still reaches the handler, with NO_MATCH (-1) as its
                // code.
                val matchResult = routes.match(uri)
                handler.accept(matchResult, uri)
            } else if (CatalogueUtils.isCustomScheme(uri)) {
                // Legacy links match by host first; a miss may still resolve to IN_APP_MESSAGE.
                val matchResult = legacyRoutes.matchWithFallback(uri)
                handler.accept(matchResult, uri)
            } else {
                // Unsupported schemes are only logged and reported as true, without calling the
                // handler.
                Timber.w("URI does not have valid scheme: $uri")
                true
            }

    /** The web screen's name for dispatch. */
    fun handle(uri: Uri): Boolean = dispatch(uri)

    companion object {

        /** The web screen's name for match. */
        fun getMatchId(uri: Uri): Int = match(uri)

        /**
         * Uses the same selection as dispatch but does not call the handler; other schemes give
         * NO_MATCH.
         */
        fun match(uri: Uri) = when {

            uri.scheme == "https" -> routes.match(uri)

            CatalogueUtils.isCustomScheme(uri) -> legacyRoutes.matchWithFallback(uri)

            else -> UriMatcher.NO_MATCH
        }

        // Registers the path on the brand's web hosts; test hosts only outside production
        private fun UriMatcher.addMarketRoute(uri: String, id: Int) {
            // brand code of this build
            when ("uq") {
                // Only the branch equal to this build's brand code registers hosts; a code
                // matching neither registers nothing.
                LocaleDefaults.UQ.code -> {
                    val current = Environment.Production
                    if (current != Environment.Production) {
                        addURI("prodtest.brand-one.example", uri, id)
                        Timber.d("***Environment: environment is not production")
                    }
                    addURI("www.brand-one.example", uri, id)
                }
                LocaleDefaults.PL.code -> {
                    val current = Environment.Production
                    if (current != Environment.Production) {
                        addURI("prodtest.brand-two.example", uri, id)
                    }
                    addURI("www.brand-two.example", uri, id)
                }
            }
        }

        // 2. Define matching URIs pattern/filter

        // WARNING: This order is significant
        // Please be careful when changing this file.
        // The first entries take precedence.

        @JvmField
        val routes: UriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {

            // Before the /*/* routes, whose wildcard second segment would otherwise take api.
            addMarketRoute("/*/api/affiliates", AFFILIATE.id)

            // content URIs
            addMarketRoute("/*/*/app/home/", HOME.id) // Home
            addMarketRoute("/*/*/wishlist/products/", FAVORITE_PRODUCTS.id) // Your Favorite Items
            addMarketRoute("/*/*/wishlist/", FAVORITE_PRODUCTS.id) // Your Favorite Items
            addMarketRoute("/*/*/member/", MEMBER.id) // Member
            addMarketRoute("/*/*/member/coupons/", COUPONS.id) // Member Coupons
            addMarketRoute(
                    "/*/*/member/coupon/wallet-store/",
                    COUPONS_STORE.id
            ) // Member In-Store Coupons
            addMarketRoute(
                    "/*/*/member/coupon/wallet-online-store/",
                    COUPONS_EC.id
            ) // Member EC Coupons
            addMarketRoute("/*/*/member/coupons/*", COUPON_DETAIL.id) // Member Coupon Detail
            addMarketRoute("/*/*/member/orders/", MEMBER_ORDER_HISTORY.id) // Member Order History
            addMarketRoute(
                    "/*/*/member/orders/online-store/*",
                    MEMBER_ORDER_HISTORY_DETAIL.id
            ) // Member Order History Detail
            addMarketRoute(
                    "/*/*/member/purchase/history/",
                    PURCHASE_HISTORY.id
            ) // Member Purchase History

            addMarketRoute("/*/*/app/scan/", SCAN.id) // Barcode Scanner
            addMarketRoute("/*/*/app/scan/manual/", SCAN_MANUAL.id) // Barcode Scanner Manual Input
            addMarketRoute("/*/*/products/", PRODUCT_SEARCH.id) // Product Search
            addMarketRoute("/*/*/products/*", PRODUCT_DETAIL.id) // Product Detail Page

            addMarketRoute("/*/*/stores/", STORES.id) // Stores
            addMarketRoute("/*/*/stores/*", STORE_DETAIL.id) // Store Detail
            addMarketRoute("/*/*/search/", PRODUCT_SEARCH.id) // Item Search Result
            addMarketRoute("/*/*/cart/", CART.id) // Cart
            addMarketRoute("/*/*/app/message/", MESSAGES.id) // Application Messages
            addMarketRoute("/*/*/app/settings/", APP_SETTINGS.id) // Application Settings
            addMarketRoute("/*/*/app/account/settings/", ACCOUNT_SETTINGS.id) // Account Settings
            addMarketRoute("/*/*/app/account/link/", ACCOUNT_LINK.id) // Link Account
            addMarketRoute("/*/*/app/account/unlink/", ACCOUNT_UNLINK.id) // Unlink Account
            addMarketRoute("/*/*/app/onboarding/*", ONBOARDING.id) // Onboarding flow

            addMarketRoute("/*/*/feature/multi-buy/*", PRODUCT_MULTI_BY.id)
            addMarketRoute("/*/*/feature/store-selection/", STORE_SELECTION.id)
            // UriMatcher tries a segment's children in insertion order and never backtracks, so
            // multi-buy and store-selection must precede this wildcard or it would take them.
            addMarketRoute("/*/*/feature/*/*", PRODUCT_PICKUP.id)
            // Shares the wildcard node above, so /x/y/feature/a gives PRODUCT_PICKUP_FEATURE_KEY
            // and /x/y/feature/a/b gives PRODUCT_PICKUP.
            addMarketRoute("/*/*/feature/*", PRODUCT_PICKUP_FEATURE_KEY.id)
            // Exactly two segments, as in /x/y, give WEB_HOME; a node without its own code gives
            // NO_MATCH, e.g. /x/y/app.
            addMarketRoute("/*/*", WEB_HOME.id)

            addMarketRoute("/*/*/products/*/#", PRODUCT_DETAIL.id)

            // A node without children ignores extra segments, so /x/y/men/a/b/c still gives
            // CATALOG_L3_CATEGORY.
            addMarketRoute("/*/*/men/*/*", CATALOG_L3_CATEGORY.id) // 3-level category
            addMarketRoute("/*/*/women/*/*", CATALOG_L3_CATEGORY.id) // 3-level category
            addMarketRoute("/*/*/kids/*/*", CATALOG_L3_CATEGORY.id) // 3-level category
            addMarketRoute("/*/*/baby/*/*", CATALOG_L3_CATEGORY.id) // 3-level category
            addMarketRoute("/*/*/men/*", CATALOG_L3_CLASS.id) // 2-level category
            addMarketRoute("/*/*/women/*", CATALOG_L3_CLASS.id) // 2-level category
            addMarketRoute("/*/*/kids/*", CATALOG_L3_CLASS.id) // 2-level category
            addMarketRoute("/*/*/baby/*", CATALOG_L3_CLASS.id) // 2-level category
            addMarketRoute("/*/*/men", CATALOG_L2.id) // 1-level category
            addMarketRoute("/*/*/women", CATALOG_L2.id) // 1-level category
            addMarketRoute("/*/*/kids", CATALOG_L2.id) // 1-level category
            addMarketRoute("/*/*/baby", CATALOG_L2.id) // 1-level category
            addMarketRoute("/*/*/checkout/complete/app/paymentstatus", PAYMENT_STATUS.id)
            addMarketRoute("/*/*/app/selnolin/onboarding", SELNOLIN_REGISTRATION.id)
        }

        // Custom-scheme routes, matched by host
        @JvmField
        val legacyRoutes = UriMatcher(UriMatcher.NO_MATCH).apply {
            // With a null path the code sits on the host node, which has no children, so any path
            // matches; host coupons gives COUPONS (7).
            addURI("home", null, HOME.id)
            addURI("favorite_item", null, FAVORITE_PRODUCTS.id)
            addURI("coupons", null, COUPONS.id)
            addURI("orderhistory", null, MEMBER_ORDER_HISTORY.id)
            addURI("barcode_scan", null, SCAN.id)
            addURI("barcode_manual", null, SCAN_MANUAL.id)
            addURI("storelocator", null, STORES.id)
            addURI("store_detail", null, STORE_DETAIL.id)
            addURI("itemsearch", null, PRODUCT_SEARCH.id)
            addURI("message", null, MESSAGES.id)
            addURI("settings", null, APP_SETTINGS.id)
            addURI("unlinkage", null, ACCOUNT_UNLINK.id)
            addURI("membership", null, MEMBER.id)
            addURI("push-notification-setting", null, NOTIFICATION_SETTING.id)
            addURI("payment_status", null, PAYMENT_STATUS.id)
        }

        /**
         * Separate matcher read by isAffiliateUri; its only registered path is the affiliate one.
         */
        @JvmField
        val affiliateMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI("www.brand-one.example", "/*/api/affiliates", DeepLinkTarget.AFFILIATE.id)
            val current = Environment.Production
            if (current != Environment.Production) {
                addURI("prodtest.brand-one.example", "/*/api/affiliates", DeepLinkTarget.AFFILIATE.id)
            }
        }

    }

}
