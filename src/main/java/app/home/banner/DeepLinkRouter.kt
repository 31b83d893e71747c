/*
 * Routes deep-link targets, identified by id, to screens of the app. It falls back to the base
 * router for any id it does not handle, and also for the three catalog targets when the new
 * catalog is off. Most targets first switch to a top-level category through navigate and then open
 * a screen on the navigator. navigate selects a tab in place when the activity is a HomeActivity;
 * otherwise it opens the home screen on that category and finishes the current activity. Every
 * branch handled here returns false, and the others return whatever the base class's accept
 * returns.
 */
package app.home.banner

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.coupon2.PurchaseChannel
import app.config2.AppConfigBase
import app.config2.Category
import app.config2.DeepLinkTarget
import app.config2.HomeDestination
import app.config2.MembershipCategory
import app.config2.MessageCategory
import app.config2.WishlistCategory
import app.navigation.AppNavigator
import app.payment2.PaymentCompleteDialog
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.sg.catalogue.R
import endpoint.ApiEnvironment

/**
 * The navigator is kept as navigator2 and also passed to the base router, so both work on the same
 * instance.
 */
internal class DeepLinkRouter(
    private val navigator2: AppNavigator,
    private val activity: Activity,
    private val featureConfig: AppConfigBase,
    environment: ApiEnvironment,
    source: String
) : app.config2.DeepLinkRouter(
    settings = environment,
    navigator = navigator2,
    source = source
) {
    override fun accept(id: Int, uri: Uri): Boolean {
        // Branches are tried in order, and the first matching id wins.
        return when {
            id == DeepLinkTarget.HOME.id -> {
                navigate(HomeDestination)
                false
            }
            id == DeepLinkTarget.FAVORITE_PRODUCTS.id -> {
                navigate(WishlistCategory)
                false
            }
            // Scan targets land on the home category and then pick a screen within it: the default
            // screen or the store tab.
            id == DeepLinkTarget.SCAN.id -> {
                navigate(HomeDestination)
                navigator2.showDefaultScreen()
                false
            }
            id == DeepLinkTarget.SCAN_MANUAL.id -> {
                navigate(HomeDestination)
                navigator2.showStoreTab()
                false
            }
            id == DeepLinkTarget.MESSAGES.id -> {
                navigate(MessageCategory)
                false
            }
            id == DeepLinkTarget.MEMBER.id -> {
                navigate(MembershipCategory)
                // With payComplete=true in the query, a payment-complete dialog is shown with the
                // body parameter, or with an empty string when body is missing; activity must be
                // an AppCompatActivity for the cast.
                if (uri.getBooleanQueryParameter("payComplete", false)) {
                    val body = uri.getQueryParameter("body") ?: ""
                    PaymentCompleteDialog.newInstance(body).show((activity as AppCompatActivity).supportFragmentManager, null)
                }
                false
            }
            id == DeepLinkTarget.COUPONS.id -> {
                navigate(MembershipCategory)
                navigator2.showCouponList()
                false
            }
            id == DeepLinkTarget.COUPONS_STORE.id -> {
                navigate(MembershipCategory)
                navigator2.showCouponList(purchaseChannel = PurchaseChannel.STORE);
                false
            }
            id == DeepLinkTarget.COUPONS_EC.id -> {
                navigate(MembershipCategory)
                navigator2.showCouponList(purchaseChannel = PurchaseChannel.EC);
                false
            }
            id == DeepLinkTarget.COUPON_DETAIL.id -> {
                navigate(MembershipCategory)
                // The coupon id is the URI's last path segment, which is null when the path is
                // empty.
                navigator2.showCouponList(couponId = uri.lastPathSegment)
                false
            }
            id == DeepLinkTarget.MEMBER_ORDER_HISTORY.id -> {
                navigate(MembershipCategory)
                navigator2.openOrderHistory()
                false
            }
            id == DeepLinkTarget.MEMBER_ORDER_HISTORY_DETAIL.id -> {
                navigate(MembershipCategory)
                // The full deep-link URI is opened as the page, inside a web view, under the
                // order-history title.
                navigator2.openWebPage(
                    url = uri.toString(),
                    title = navigator2.activity.getString(R.string.text_orderhistory_title),
                    openForWebView = true
                )
                false
            }
            id == DeepLinkTarget.PURCHASE_HISTORY.id -> {
                navigate(MembershipCategory)
                navigator2.showPurchaseHistory();
                false
            }
            id == DeepLinkTarget.ACCOUNT_SETTINGS.id -> {
                navigate(MembershipCategory)
                // The three account targets differ only in their flags: settings has both false,
                // link enables the code and unlink sets isUnbind.
                navigator2.showAccountMenu(isUnbind = false, isCodeEnabled = false)
                false
            }
            id == DeepLinkTarget.ACCOUNT_LINK.id -> {
                navigate(MembershipCategory)
                navigator2.showAccountMenu(isUnbind = false, isCodeEnabled = true)
                false
            }
            id == DeepLinkTarget.ACCOUNT_UNLINK.id -> {
                navigate(MembershipCategory)
                navigator2.showAccountMenu(isUnbind = true, isCodeEnabled = false)
                false
            }
            id == DeepLinkTarget.MESSAGES.id -> {
                navigate(MessageCategory)
                false
            }
            id == DeepLinkTarget.CATALOG_L3_CATEGORY.id -> {
                if (featureConfig.isNewCatalogEnabled()) {
                    // Path segments 2, 3 and 4 are read as gender, level-3 and level-2 category,
                    // so the URI needs at least five segments; each filter query parameter is
                    // passed as is, or as null when absent.
                    val segments = uri.pathSegments
                    val colorCodes = uri.getQueryParameter("colorCodes")
                    val flagCodes = uri.getQueryParameter("flagCodes")
                    val sizeCodes = uri.getQueryParameter("sizeCodes")
                    val sort = uri.getQueryParameter("sort")
                    val priceRanges = uri.getQueryParameter("priceRanges")

                    navigator2.showCatalogList(
                        gender = segments[2],
                        level3Category = segments[3],
                        level2Category = segments[4],
                        colorCodes = colorCodes,
                        flagCodes = flagCodes,
                        sizeCodes = sizeCodes,
                        sort = sort,
                        priceRanges = priceRanges
                    )
                    false
                } else {
                    super.accept(id, uri)
                }
            }
            id == DeepLinkTarget.CATALOG_L3_CLASS.id -> {
                if (featureConfig.isNewCatalogEnabled()) {
                    val segments = uri.pathSegments
                    navigator2.showCatalogList(gender = segments[2], level3Category = segments[3])
                    false
                } else {
                    super.accept(id, uri)
                }
            }
            id == DeepLinkTarget.CATALOG_L2.id -> {
                if (featureConfig.isNewCatalogEnabled()) {
                    val segments = uri.pathSegments
                    // Segment 2 becomes the category for the gender selection screen.
                    navigator2.openGenderSelection(category = segments[2])
                    false
                } else {
                    super.accept(id, uri)
                }
            }
            id == DeepLinkTarget.SELNOLIN_REGISTRATION.id -> {
                navigate(MembershipCategory)
                    // This check uses the navigator's activity, not the activity field;
                    // registration opens one second later on the main thread, after navigate has
                    // switched to the membership category.
                    if (navigator2.activity is HomeActivity) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            navigator2.showSelnoLinRegistration()
                        }, 1000L)

                    }
                false
            }
            else -> {
                super.accept(id, uri)
            }
        }
    }

    private fun navigate(category: Category) {
        // activity is a private val, so the smart cast to HomeActivity holds for selectTab.
        if (activity is HomeActivity) {
            activity.selectTab(category)
        } else {
            navigator2.openHome(category)
            activity.finish()
        }
    }
}
