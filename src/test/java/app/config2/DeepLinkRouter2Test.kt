/*
 * Checks the deep link route table. DeepLinkRouter2.match turns a Uri into a DeepLinkTarget id or
 * UriMatcher.NO_MATCH, and a router instance's dispatch passes the matched id and the Uri to a
 * UriFilter. Web links on the brand site are matched by host and path in the order their routes
 * are registered. Links with the app's own scheme are matched by host, falling back to the in-app
 * message route when a url parameter points at the brand site. Links of other schemes never reach
 * the filter, and two Uri extensions, isAffiliateUri and isMatchFor, are checked against the same
 * routes.
 */
package app.config2

import android.app.Application
import android.content.UriMatcher
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkRouter2Test {

    /**
     * Calls the shared matcher directly, without a router instance or a filter.
     */
    private fun match(link: String) = DeepLinkRouter2.match(Uri.parse(link))

    @Test
    fun webLinksMatchTheirTargetsInRouteOrder() {
        // Site root with region and language segments; the paths below are appended to it.
        val site = "https://www.brand-one.example/sg/en"
        assertEquals(DeepLinkTarget.HOME.id, match("$site/app/home/"))
        // The bare site root, without the app home path, is a target of its own.
        assertEquals(DeepLinkTarget.WEB_HOME.id, match(site))
        assertEquals(DeepLinkTarget.PRODUCT_SEARCH.id, match("$site/products/"))
        assertEquals(DeepLinkTarget.PRODUCT_DETAIL.id, match("$site/products/E123456-000"))
        assertEquals(DeepLinkTarget.COUPON_DETAIL.id, match("$site/member/coupons/42"))
        // multi-buy and store-selection are registered before the feature wildcards
        assertEquals(DeepLinkTarget.PRODUCT_MULTI_BY.id, match("$site/feature/multi-buy/x"))
        assertEquals(DeepLinkTarget.STORE_SELECTION.id, match("$site/feature/store-selection/"))
        // A feature key followed by one more segment is a pickup; the key alone is the keyed
        // pickup.
        assertEquals(DeepLinkTarget.PRODUCT_PICKUP.id, match("$site/feature/sale/men"))
        assertEquals(DeepLinkTarget.PRODUCT_PICKUP_FEATURE_KEY.id, match("$site/feature/sale"))
        // One, two and three segments after the site map to the catalogue levels L2, L3 class and
        // L3 category.
        assertEquals(DeepLinkTarget.CATALOG_L2.id, match("$site/women"))
        assertEquals(DeepLinkTarget.CATALOG_L3_CLASS.id, match("$site/women/tops"))
        assertEquals(DeepLinkTarget.CATALOG_L3_CATEGORY.id, match("$site/women/tops/shirts"))
        // the affiliate path is registered before the wildcard second segment
        assertEquals(DeepLinkTarget.AFFILIATE.id, match("https://www.brand-one.example/sg/api/affiliates?id=1"))
        // another host or an unregistered path finds nothing
        assertEquals(UriMatcher.NO_MATCH, match("https://www.elsewhere.example/sg/en/app/home/"))
        // A lone app segment, with no page after it, matches no route.
        assertEquals(UriMatcher.NO_MATCH, match("$site/app"))
    }

    @Test
    fun appSchemeLinksMatchByHostAndBrandSiteLinksFallBackToInAppMessage() {
        // Here the host names the page, and a query such as store_no does not change the match.
        assertEquals(DeepLinkTarget.COUPONS.id, match("exampleapp://coupons"))
        assertEquals(DeepLinkTarget.STORE_DETAIL.id, match("exampleapp://store_detail?store_no=12345"))
        assertEquals(UriMatcher.NO_MATCH, match("exampleapp://unknown"))
        // An unknown host still matches when a url parameter points to the brand site, and it
        // routes to the in-app message.
        assertEquals(
            DeepLinkTarget.IN_APP_MESSAGE.id,
            match("exampleapp://unknown?url=https://www.brand-one.example/sg/en/news")
        )
        // neither https nor the app's scheme
        assertEquals(UriMatcher.NO_MATCH, match("http://www.brand-one.example/sg/en/app/home/"))
    }

    @Test
    fun dispatchHandsMatchesToTheHandlerAndSkipsOtherSchemes() {
        // Records the last call the filter receives; null means dispatch did not call it.
        var accepted: Pair<Int, Uri>? = null
        // The filter records the call and answers false.
        val router = DeepLinkRouter2(object : UriFilter {
            override fun accept(routeId: Int, uri: Uri): Boolean {
                accepted = routeId to uri
                return false
            }
        })
        val cart = Uri.parse("https://www.brand-one.example/sg/en/cart/")
        // A cart link reaches the filter with the CART id, and dispatch returns false.
        assertFalse(router.dispatch(cart))
        assertEquals(DeepLinkTarget.CART.id to cart, accepted)

        accepted = null
        val unknown = Uri.parse("https://www.brand-one.example/sg/en/app")
        // An https link with no route still reaches the filter, with NO_MATCH as its id.
        router.dispatch(unknown)
        assertEquals(UriMatcher.NO_MATCH to unknown, accepted)

        accepted = null
        // A mailto link is not passed to the filter, and dispatch returns true.
        assertTrue(router.dispatch(Uri.parse("mailto:someone@example.com")))
        assertNull(accepted)
    }

    @Test
    fun onlyHttpsAffiliatePathsAreAffiliateLinks() {
        assertTrue(Uri.parse("https://www.brand-one.example/sg/api/affiliates?id=1").isAffiliateUri)
        // The affiliate path under the app's scheme is not an affiliate link; the https scheme is
        // required.
        assertFalse(Uri.parse("exampleapp://www.brand-one.example/sg/api/affiliates").isAffiliateUri)
        assertFalse(Uri.parse("https://www.brand-one.example/sg/en/products/").isAffiliateUri)
        // Infix check of a member page against the MEMBER target.
        assertTrue(Uri.parse("https://www.brand-one.example/sg/en/member/") isMatchFor DeepLinkTarget.MEMBER)
    }
}
