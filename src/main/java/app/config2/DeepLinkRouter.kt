/*
 * Turns an incoming deep link, given as a numeric route id plus its Uri, into a navigation action
 * through navigator. While the account preferences report muted, accept sends every link home.
 * Otherwise it checks the id against DeepLinkTarget ids in one fixed chain, where the first match
 * wins and any unmatched id opens the Uri as a URL tagged with source. Some branches read ids from
 * fixed path positions or from query parameters before they call the navigator. settings decides
 * the default store value for product details, and colorCode cuts code parameters down to their
 * digits; only the product detail, app settings and onboarding branches return true.
 */
package app.config2

import android.net.Uri
import app.coupon2.PurchaseChannel
import app.member.MemberFragment
import app.navigation.AppNavigator
import app.product2.SearchViewModel.PresetAggregations
import endpoint.ApiEnvironment
import java.util.regex.Matcher
import java.util.regex.Pattern

open class DeepLinkRouter(
    val settings: ApiEnvironment,
    val navigator: AppNavigator,
    val source: String
) : UriFilter {

    /**
     * Pairs a slug as it appears in a link (original) with the key used for it elsewhere
     * (targetKey).
     */
    enum class CategoryAlias(val original: String, val targetKey: String) {
        NEW_ARRIVALS("new", "newArrivals"),
        DISCOUNT("sale", "discount"),
        LIMITED_OFFER("limited-offers", "limitedOffer"),
        COMING_SOON("coming-soon", "comingSoon"),
        ONLINE_EXCLUSIVE("online-exclusive", "onlineExclusive"),
        ONLINE_EARLY_ACCESS("online-early-access", "onlineEarlyAccess"),
        LIMITED_STORE("select-stores", "storeLimited");

        companion object {
            /**
             * Compares origin exactly and case-sensitively against each original and returns the
             * matching targetKey, or origin unchanged when nothing matches: "sale" gives
             * "discount", while "Sale" or "outlet" come back as they are.
             */
            fun resolveTargetKey(origin: String): String {
                var target: String = origin
                when (origin) {
                    NEW_ARRIVALS.original -> {
                        target = NEW_ARRIVALS.targetKey
                    }

                    DISCOUNT.original -> {
                        target = DISCOUNT.targetKey
                    }

                    LIMITED_OFFER.original -> {
                        target = LIMITED_OFFER.targetKey
                    }

                    COMING_SOON.original -> {
                        target = COMING_SOON.targetKey
                    }

                    ONLINE_EXCLUSIVE.original -> {
                        target = ONLINE_EXCLUSIVE.targetKey
                    }

                    ONLINE_EARLY_ACCESS.original -> {
                        target = ONLINE_EARLY_ACCESS.targetKey
                    }

                    LIMITED_STORE.original -> {
                        target = LIMITED_STORE.targetKey
                    }
                }

                return target
            }
        }
    }


    /**
     * Returns false from every branch except product detail, app settings and onboarding, which
     * return true.
     */
    override fun accept(routeId: Int, uri: Uri): Boolean {
        // This check runs before the route chain, so a muted account lands on home whatever
        // routeId is.
        if (navigator.accountPreferences.isMuted) {
            navigator.openHome()
            return false
        }

        if (routeId == DeepLinkTarget.HOME.id) {
            navigator.openHome()
            return false

        } else if (routeId == DeepLinkTarget.FAVORITE_PRODUCTS.id) {
            navigator.openHome(WishlistCategory)
            return false
        } else if (routeId == DeepLinkTarget.MEMBER.id) {
            // navController is nullable; when it is null nothing is pushed, yet the branch still
            // returns false.
            val controller = navigator.navController
            controller?.pushFragment(MemberFragment(), controller.defaultTransactionOptions)
            return false
        } else if (routeId == DeepLinkTarget.COUPONS.id) {
            navigator.showCouponList()
            return false
        } else if (routeId == DeepLinkTarget.COUPONS_STORE.id) {
            navigator.showCouponList(purchaseChannel = PurchaseChannel.STORE)
            return false
        } else if (routeId == DeepLinkTarget.COUPONS_EC.id) {
            navigator.showCouponList(purchaseChannel = PurchaseChannel.EC)
            return false
        } else if (routeId == DeepLinkTarget.COUPON_DETAIL.id) {
            // lastPathSegment is null for a Uri without a path, and that null is passed on to
            // showCouponList as is.
            val id: String? = uri.lastPathSegment
            navigator.showCouponList(id)
            return false
        } else if (routeId == DeepLinkTarget.MEMBER_ORDER_HISTORY.id) {
            navigator.openOrderHistory()
            return false
        } else if (routeId == DeepLinkTarget.PURCHASE_HISTORY.id) {
            navigator.showPurchaseHistory()
            return false
        } else if (routeId == DeepLinkTarget.SCAN.id) {
            navigator.showDefaultScreen()
            return false
        } else if (routeId == DeepLinkTarget.SCAN_MANUAL.id) {
            navigator.showStoreTab()
            return false
        } else if (routeId == DeepLinkTarget.PRODUCT_LIST_CATEGORY.id) {
            // The last three path segments are read, but no screen is opened for this route.
            var gender: String =
                uri.pathSegments[uri.pathSegments.size - 3]
            // These lookups need at least three path segments; with only two, size - 3 is -1 and
            // the first lookup throws IndexOutOfBoundsException.
            var category: String =
                uri.pathSegments[uri.pathSegments.size - 2]
            var subCategory: String =
                uri.pathSegments[uri.pathSegments.size - 1]
            return false
        } else if (routeId == DeepLinkTarget.PRODUCT_DETAIL.id) {
            var productId = ""
            var storeIds: String? = null
            // With more than four segments, index 3 is the product and the last segment holds the
            // store ids, so /a/b/c/12345/987 gives productId "12345" and storeIds "987"; shorter
            // paths use the last segment as the product, and requireNotNull throws when there is
            // none.
            if (uri.pathSegments.size > 4) {
                productId = uri.pathSegments[3] //product id
                storeIds = uri.lastPathSegment
            } else {
                productId = requireNotNull(uri.lastPathSegment)
                // Only under V2 does a short path get the default store value "00"; otherwise
                // storeIds stays null.
                if (settings.version == ApiEnvironment.ApiVersion.V2) {
                    storeIds = "00"
                }
            }

            // If any one of the three code parameters is present, all three values come from the
            // code parameters through colorCode and the display-code parameters are ignored; so
            // colorCode=COL09&sizeDisplayCode=M gives colorId "09" and a null sizeId.
            val isScCode =
                (uri.getQueryParameter("colorCode") != null || uri.getQueryParameter("sizeCode") != null || uri.getQueryParameter("pldCode") != null)
            val colorId = if (isScCode) colorCode(uri.getQueryParameter("colorCode")) else uri.getQueryParameter("colorDisplayCode")
            val sizeId = if (isScCode) colorCode(uri.getQueryParameter("sizeCode")) else uri.getQueryParameter("sizeDisplayCode")
            val sizeTopId = if (isScCode) colorCode(uri.getQueryParameter("pldCode")) else uri.getQueryParameter("pldDisplayCode")
            navigator.openProductDetail(
                productId = productId,
                colorId = colorId,
                sizeId = sizeId,
                pldCode = sizeTopId,
                priceGroup = storeIds
            )
            return true
        } else if (routeId == DeepLinkTarget.STORES.id) {
            navigator.openStoreSearch()
            return false
        } else if (routeId == DeepLinkTarget.STORE_DETAIL.id) {
            // The last path segment takes precedence; store_no is read only when the Uri has no
            // path segment.
            val id = uri.lastPathSegment ?: uri.getQueryParameter("store_no")
            navigator.showStoreDetails(id)
            return false
        } else if (routeId == DeepLinkTarget.PRODUCT_SEARCH.id) {
            // A missing q becomes an empty keyword. path is split on commas, and each part that is
            // not a number becomes null in its slot, so path=10,x,30 gives 10, null, 30 and
            // path=10 leaves the second and third null; a non-numeric sort also gives null.
            val keyword = uri.getQueryParameter("q")
            val path = uri.getQueryParameter("path")?.split(",")?.map { it.toIntOrNull() }
            val sort = uri.getQueryParameter("sort")?.toIntOrNull()
            navigator.openSearchTransition(
                withKeyboard = true, preset = PresetAggregations(
                    keyword ?: "",
                    uri.getQueryParameter("priceRanges"),
                    uri.getQueryParameter("sizeCodes"),
                    uri.getQueryParameter("colorCodes"),
                    uri.getQueryParameter("flagCodes"),
                    sort,
                    path?.getOrNull(0),
                    path?.getOrNull(1),
                    path?.getOrNull(2)
                ), searchEntrance = null, view = null
            )
            return false
        } else if (routeId == DeepLinkTarget.CART.id) {
            navigator.openCart(null)
            return false
        } else if (routeId == DeepLinkTarget.MESSAGES.id) {
            navigator.openHome(MessageCategory)
            return false
        } else if (routeId == DeepLinkTarget.APP_SETTINGS.id) {
            navigator.openAppSettings()
            return true
        } else if (routeId == DeepLinkTarget.ACCOUNT_SETTINGS.id) {
            navigator.showAccountMenu(isUnbind = false, isCodeEnabled = false)
            return false
        } else if (routeId == DeepLinkTarget.ACCOUNT_LINK.id) {
            navigator.showAccountMenu(isUnbind = false, isCodeEnabled = true)
            return false
        } else if (routeId == DeepLinkTarget.ACCOUNT_UNLINK.id) {
            navigator.showAccountMenu(isUnbind = true, isCodeEnabled = false)
            return false
        } else if (routeId == DeepLinkTarget.ONBOARDING.id) {
            // A numeric last segment picks that page, so /onboarding/3 opens page 3, while a
            // missing or non-numeric one such as /onboarding/intro opens page 1.
            val page = uri.lastPathSegment?.toIntOrNull()
            if (page != null) {
                navigator.openOnboardingPage(page, true)
            } else {
                navigator.openOnboardingPage(1, true)
            }
            return true
        } else if (routeId == DeepLinkTarget.PRODUCT_MULTI_BY.id) {
            // The whole Uri, query included, is handed on as a URL together with source.
            val url = uri.toString()
            navigator.openUrl(url, source)
            return false
        } else if (routeId == DeepLinkTarget.PRODUCT_PICKUP.id) {
            // Uses the last two segments, so /pickup/summer/1,2,3 gives targetKey "summer" and ids
            // "1,2,3"; with fewer than two segments, the indexing below throws.
            val pathSegments = uri.pathSegments.takeLast(2)
            val targetKey = pathSegments[0]
            val ids = pathSegments[1]

            navigator.showProductPickupList(targetKey, ids)
            return false
        } else if (routeId == DeepLinkTarget.NOTIFICATION_SETTING.id) {
            navigator.openMenu()
            return false
        } else {
            // Any routeId not matched above ends here and is opened as a URL.
            val url = uri.toString()
            navigator.openUrl(url, source)
            return false
        }
    }

    companion object {
        // Returns the digits that follow the non-digit prefix of a code, or null if there are none.
        @JvmStatic
        fun colorCode(colorCode: String?): String? {
            if (colorCode != null) {
                // find scans for the first run of non-digits that is directly followed by digits,
                // so a leading digit run is skipped.
                val p: Pattern = Pattern.compile("(\\D+)(\\d+)")
                val m: Matcher = p.matcher(colorCode)
                // Group 2 is the digit run of the first match: "AB12CD34" gives "12", "12AB34"
                // gives "34", and an all-digit "123" has no match and gives null.
                if (m.find()) {
                    return m.group(2)
                }
            }

            return null
        }
    }
}
