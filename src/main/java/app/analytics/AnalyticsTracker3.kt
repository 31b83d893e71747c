/*
 * Turns screen changes, taps, purchases and settings changes into Firebase Analytics events and
 * user properties. Screen views start from an Activity, a Fragment or an explicit path. For the
 * first two, the fully qualified class name is looked up in routePaths for the path and in
 * screenNames for the page group. Both then end in the full sendScreenView, which drops any call
 * whose path is empty. Interaction events get a Bundle with ua_event_category and ua_event_action
 * in sendUaEvent, logged by default under the name ua_event. Many short methods only forward to
 * these with fixed arguments or renamed parameters, so each screen keeps its own method names.
 */
package app.analytics

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import account2.AccountLogoutFragment
import account2.AccountSettingFragment
import app.config2.AppConfigBase
import app.forceupdate.ui.ForceUpdateFragment
import app.home.banner.HomeFragment
import app.member.MemberFragment
import app.messagebox.MessageListFragment
import app.onboarding.OnboardingFragment
import app.payment.CardDeactivateFragment
import app.payment.CardListFragment
import app.payment.CardSettingFragment
import app.payment.bank.BankAgreementFragment
import app.payment.bank.BankInputFragment
import app.payment.bank.BankSelectionFragment
import app.preferences.CommonPreferences
import app.product3.ProductFragment
import app.product3.ProductImageFragment
import app.relaxation.SearchContentsFragment
import app.scan.BarcodeInputFragment
import app.scan.BarcodeTutorialFragment
import app.scan.ProductScanFragment
import app.search.SearchFragment
import app.settings.PushCategory
import app.settings2.NotificationSettingFragment
import app.store.selection.StoreSelectionFragment
import app.store2.StoreListFragment
import app.store5.FlutterContainerFragment
import app.storemode2.StoreModeFragment
import app.renleria.RenleRiaListFragment
import app.renleria.StyleBookListFragment as StylingBookFragment
import app.membership.withdrawal.WithdrawalFragment
import app.wishlist.WishlistFragment2
import androidx.core.os.bundleOf
import cardregistration.CardRegistrationFragment
import category.search.CategorySearchFragment
import com.quamenix.data.preferences.entity.IxtaVoSetting
import com.quamenix.data.preferences.entity.VideoSetting
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity
import app.product.ProductStyleType.BOOK
import app.product.ProductStyleType.HINT
import coupon3.CouponListFragment
import foryou.ForYouFragment
import com.google.firebase.analytics.ParametersBuilder
import productlist.ProductListTabFragment
import tm.ProductRecentlyViewedFragment
import tm.ProductDataSource as ProductRecommendationFragment
import productlist.RankingListTabFragment
import review2.ReviewFragment as ReviewListFragment
import ui.maintenance.MaintenanceModeFragment
import ui.storedetail.StoreDetailsFragment
import java.util.Locale

/**
 * Every event and user property goes to the firebase instance given here. currencySource is read
 * on each cart and wishlist event to fill the CURRENCY parameter, so a change to its currency
 * applies from the next event on.
 */
class AnalyticsTracker3(val firebase: FirebaseAnalytics, val settings: CommonPreferences, val currencySource: AppConfigBase) {

    enum class CartAction {
        ADD,
        DELETE_ITEM,
        DELETE_ALL
    }

    var screenListener: ScreenListener? = null

    /** Set by the App; receives member-id warnings. */
    lateinit var crashlyticsListener: ErrorCallback

    data class ScannedItem(
            val l2Id: String,
            val name: String,
            val price: Double,
            val quantity: Int
    )

    companion object {
        /**
         * Maps a screen's fully qualified class name, as javaClass.name returns it, to the part of
         * the logged path that follows /app; for example OnboardingActivity gives /app/onboarding.
         * A class missing here yields an empty screen name, and sendScreenView then logs nothing
         * for it, even if screenNames has an entry.
         */
        val routePaths = hashMapOf(
                MaintenanceModeFragment::class.java.name to "/maintenance",
                ForceUpdateFragment::class.java.name to "/forceupdate",
                OnboardingActivity::class.java.name to "/onboarding",
                MessageListFragment::class.java.name to "/message",
                ProductRecentlyViewedFragment::class.java.name to "/recently_viewed",
                SearchContentsFragment::class.java.name to "/search/keywords",
                SearchFragment::class.java.name to "/search/category",
                WishlistFragment2::class.java.name to "/wishlist/products",
                ProductScanFragment::class.java.name to "/productscan",
                BarcodeInputFragment::class.java.name to "/productscan/input_code",
                BarcodeTutorialFragment::class.java.name to "/productscan/manual",
                MemberFragment::class.java.name to "/membership",
                CouponListFragment::class.java.name to "/membership/coupon",
                AccountSettingFragment::class.java.name to "/membership/edit",
                AccountLogoutFragment::class.java.name to "/membership/logout",
                WithdrawalFragment::class.java.name to "/membership/app_withdrawal",
                WithdrawnActivity::class.java.name to "/membership/app_withdrawal/completed",
                ProductFragment::class.java.name to "/products",
                ProductImageFragment::class.java.name to "/products/image_zoom",
                StoreDetailsFragment::class.java.name to "/store_detail",
                StoreListFragment::class.java.name to "/search_in_other_stores",
                StylingBookFragment::class.java.name to "/styling_book",
                RenleRiaListFragment::class.java.name to "/style_hint",
                CardDeactivateFragment::class.java.name to "/selnolin/setting/withdrawal",
                BankSelectionFragment::class.java.name to "/selnolin/add_payment/select_bank",
                CardListFragment::class.java.name to "/selnolin/payment_list",
                OnboardingFragment::class.java.name to "/selnolin/onboarding",
                CardRegistrationFragment::class.java.name to "/selnolin/add_payment/credit",
                CardSettingFragment::class.java.name to "/selnolin/setting",
                BankInputFragment::class.java.name to "/selnolin/add_payment/bank",
                BankAgreementFragment::class.java.name to "/selnolin/add_payment/bank_pay_terms_of_use",
                StoreModeFragment::class.java.name to "/productscan/personal_check_out",
                StoreSelectionFragment::class.java.name to "/store_selector",
                NotificationSettingFragment::class.java.name to "/membership/push_notification_setting",
                FlutterContainerFragment::class.java.name to "/store",
                ForYouFragment::class.java.name to "/for_you",
                ReviewListFragment::class.java.name to "/products/review"
        )

        /**
         * Maps the same class names to the page_group parameter, and many classes share one group,
         * such as all payment screens under one value. A class missing here falls back to its own
         * class name as the page group, so its event is still sent as long as routePaths knows it.
         */
        val screenNames = hashMapOf(
                OnboardingActivity::class.java.name to "uniqlo_app_onboarding",
                MaintenanceModeFragment::class.java.name to "maintenance",
                ForceUpdateFragment::class.java.name to "force_update",
                MessageListFragment::class.java.name to "message",
                ProductRecommendationFragment::class.java.name to "recommendation",
                ProductRecentlyViewedFragment::class.java.name to "recommendation",
                CategorySearchFragment::class.java.name to "search_category",
                SearchFragment::class.java.name to "search",
                SearchContentsFragment::class.java.name to "search",
                WishlistFragment2::class.java.name to "wishlist",
                ProductScanFragment::class.java.name to "product_scan",
                BarcodeInputFragment::class.java.name to "product_scan",
                BarcodeTutorialFragment::class.java.name to "product_scan",
                StoreModeFragment::class.java.name to "product_scan",
                MemberFragment::class.java.name to "membership",
                CouponListFragment::class.java.name to "membership",
                AccountSettingFragment::class.java.name to "membership",
                AccountLogoutFragment::class.java.name to "membership",
                WithdrawalFragment::class.java.name to "membership",
                WithdrawnActivity::class.java.name to "membership",
                NotificationSettingFragment::class.java.name to "membership",
                ProductFragment::class.java.name to "l4",
                ProductImageFragment::class.java.name to "l4",
                RenleRiaListFragment::class.java.name to "style_hint",
                StylingBookFragment::class.java.name to "styling_book",
                StoreDetailsFragment::class.java.name to "find_in_store",
                StoreListFragment::class.java.name to "find_in_store",
                StoreSelectionFragment::class.java.name to "store_selector",
                CardDeactivateFragment::class.java.name to "uniqlo_pay",
                BankSelectionFragment::class.java.name to "uniqlo_pay",
                CardListFragment::class.java.name to "uniqlo_pay",
                CardSettingFragment::class.java.name to "uniqlo_pay",
                OnboardingFragment::class.java.name to "uniqlo_pay",
                CardRegistrationFragment::class.java.name to "uniqlo_pay",
                BankInputFragment::class.java.name to "uniqlo_pay",
                BankAgreementFragment::class.java.name to "uniqlo_pay",
                FlutterContainerFragment::class.java.name to "store_page",
                ForYouFragment::class.java.name to "for_you",
                ReviewListFragment::class.java.name to "review"
        )
    }

    /**
     * Styling detail screens are told apart by mode rather than by class, so they bypass both
     * maps. BOOK gives path /app/styling_book/detail and page group styling_book, and the
     * activity's label becomes content_id. Any other activity uses the maps the same way
     * sendFragmentScreen does.
     */
    fun sendActivityScreen(activity: Activity) {
        val path = when (activity) {
            is StylingDetailActivity -> when (activity.mode) {
                BOOK -> "/app/styling_book/detail"
                HINT -> "/app/style_hint/detail"
            }
            else -> {
                val routePath = routePaths[activity.javaClass.name]
                // An unmapped activity gets an empty path, which makes sendScreenView skip the
                // event entirely.
                if (routePath != null) "/app$routePath" else ""
            }
        }

        val screenClass = activity.javaClass.name
        // The as? cast yields null for every other activity, and a null contentId leaves
        // content_id out of the bundle.
        val contentId = (activity as? StylingDetailActivity)?.label

        val pageGroup = when (activity) {
            is StylingDetailActivity -> {
                when (activity.mode) {
                    BOOK -> "styling_book"
                    HINT -> "style_hint"
                }
            }
            else -> screenNames[activity.javaClass.name] ?: activity.javaClass.name
        }

        sendScreenView(path, screenClass, contentId = contentId, pageGroup = pageGroup)
    }

    /**
     * The fragment's class alone decides path and page group, while productId and storeId are
     * passed through unchanged and appear only when not null. For example ProductFragment with
     * productId 123 logs /app/products with page_group l4 and product_id 123.
     */
    fun sendFragmentScreen(fragment: Fragment, productId: String? = null, storeId: String? = null) {
        val screenClass = fragment.javaClass.name
        val routePath = routePaths[screenClass]
        val screenName = if (routePath != null) "/app$routePath" else ""
        val pageGroup = screenNames[screenClass] ?: screenClass
        sendScreenView(screenName, screenClass, productId = productId, storeId = storeId, pageGroup = pageGroup)
    }

    /**
     * The one place screen_view events are logged. An empty screenName returns without logging,
     * which is how unmapped screens are filtered out. Each optional parameter is added only when
     * it is not null, so absent values are left out of the Bundle rather than sent as empty.
     */
    fun sendScreenView(screenName: String, screenClass: String? = null, gender: String? = null, productId: String? = null, contentId: String? = null, storeId: String? = null, pageGroup: String? = null, searchQuery: String? = null) {
        if (screenName.isNotEmpty()) {
            val builder = ParametersBuilder()
            builder.param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            // Without a class, screen_class is filled with undefined.class rather than omitted.
            builder.param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass ?: "undefined.class")
            if (pageGroup != null) {
                builder.param("page_group", pageGroup)
            }
            if (gender != null) {
                builder.param("gender", gender)
            }
            if (productId != null) {
                builder.param("product_id", productId)
            }
            if (contentId != null) {
                builder.param("content_id", contentId)
            }
            if (storeId != null) {
                builder.param("store_id", storeId)
            }
            if (searchQuery != null) {
                builder.param("search_query", searchQuery)
            }
            firebase.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, builder.bundle)
        }
    }

    /** A screen view the screen names itself: [href] is the path, [screenClass] the page group. */
    fun sendScreenView(href: String, className: String, screenClass: String) =
        sendScreenView(href, className, pageGroup = screenClass)

    /**
     * The bubble and the icon both send click_iq under the iq category and differ only in their
     * label, iq_chat_bubble versus iq_icon.
     */
    fun trackIxtaVoBubbleClick(pageGroup: String) {
        sendUaEvent("iq", "click_iq", label = "iq_chat_bubble", pageGroup = pageGroup)
    }

    fun trackIqIconClick(pageGroup: String){
        sendUaEvent("iq", "click_iq", label = "iq_icon", pageGroup = pageGroup)
    }

    /** The chat bubble was closed without opening the chat. */
    fun trackIxtaVoClosed(pageGroup: String) {
        sendUaEvent("iq", "close_iq", label = "iq_chat_bubble", pageGroup = pageGroup)
    }

    /**
     * Sent with no page group, unlike startScreen, which logs the same display_iq action with one.
     */
    fun trackIqDisplay() {
        sendUaEvent("iq", "display_iq")
    }

    /**
     * Every Bundle-based event in this class ends here; the bundle comes first and the event name
     * second, the reverse of FirebaseAnalytics.logEvent.
     */
    fun logEvent(bundle: Bundle, name: String) {
        firebase.logEvent(name, bundle)
    }

    /**
     * A tab whose name starts with top in any letter case, such as Top or TOP, is logged as
     * /app/home with page group l1. Any other tab is put into the path as given, so women becomes
     * /app/women with page group l2. The screen class is HomeFragment in both cases.
     */
    fun sendTabScreen(home: HomeFragment, tab: String) {
        val screenName: String
        var pageGroup: String
        if (tab.startsWith("top", ignoreCase = true)) {
            screenName = "/app/home"
            pageGroup = "l1"
        } else {
            screenName = "/app/${tab}"
            pageGroup = "l2"
        }
        sendScreenView(screenName, HomeFragment::class.java.name, pageGroup = pageGroup)
    }

    fun sendFeatureScreen(fragment: ProductListTabFragment, feature: String, tabName: String) {
        // Only the tab name is lowercased, with Locale.ROOT so the result does not depend on the
        // device language. Feature sale and tab Women give /app/feature/sale/women with page group
        // l3.
        sendScreenView("/app/feature/$feature/${tabName.lowercase(Locale.ROOT)}", ProductListTabFragment::class.java.name, pageGroup = "l3")
    }

    fun sendRankingScreen(frag: RankingListTabFragment, s: String) {
        // The ranking name is inserted without any case change, so Men and men produce different
        // paths; the page group is recommendation.
        sendScreenView("/app/ranking/$s", RankingListTabFragment::class.java.name, pageGroup = "recommendation")
    }

    fun sendSearchResultScreen(fragment: SearchContentsFragment, query: String) {
        // The path is the same for every query; the query itself travels only in the search_query
        // parameter.
        sendScreenView("/app/search/result", SearchContentsFragment::class.java.name, pageGroup = "l3", searchQuery = query)
    }

    /**
     * value is taken as passed and is not computed from price and quantity, so price 1990.0 with
     * quantity 2 logs whatever value the caller gives. bundleOf picks the put method from each
     * value's runtime type, so price goes in as a double, quantity as an int and the item as a
     * nested Bundle under ITEMS.
     */
    fun sendAddToCart(skuL2Id: String, productName: String, price: Double, value: Double, quantity: Int = 1, uaEventCategory: String? = null, isStoreInventory: Boolean = false, productId: String, l1Id: String) {
        val itemBundle = bundleOf(
                FirebaseAnalytics.Param.ITEM_ID to skuL2Id,
                FirebaseAnalytics.Param.ITEM_NAME to productName,
                FirebaseAnalytics.Param.PRICE to price,
                FirebaseAnalytics.Param.QUANTITY to quantity,
                "item_category3" to productId,
                "item_category4" to l1Id
        )

        val bundle = bundleOf(
                FirebaseAnalytics.Param.CURRENCY to currencySource.currency,
                FirebaseAnalytics.Param.VALUE to value,
                FirebaseAnalytics.Param.ITEMS to itemBundle
        )
        if (uaEventCategory != null) {
            bundle.putString("ua_event_category", uaEventCategory)
        }
        // is_store_inventory is only ever written as 1; when false the key is left out rather than
        // set to 0.
        if (isStoreInventory) {
            bundle.putInt("is_store_inventory", 1)
        }
        logEvent(bundle, FirebaseAnalytics.Event.ADD_TO_CART)
    }

    /**
     * Unlike sendAddToCart, quantity is fixed at 1, the event name is the custom add_to_wishlist,
     * and price and value may be null. bundleOf still writes a null under its key rather than
     * leaving the key out.
     */
    fun sendAddToWishlist(skuL2Id: String, productName: String, price: Double?, value: Double?, gender: String?, uaEventCategory: String?, productId: String, l1Id: String) {
        val itemBundle = bundleOf(
                FirebaseAnalytics.Param.ITEM_ID to skuL2Id,
                FirebaseAnalytics.Param.ITEM_NAME to productName,
                FirebaseAnalytics.Param.PRICE to price,
                FirebaseAnalytics.Param.QUANTITY to 1,
                "item_category3" to productId,
                "item_category4" to l1Id
        )

        val bundle = bundleOf(
                FirebaseAnalytics.Param.CURRENCY to currencySource.currency,
                FirebaseAnalytics.Param.VALUE to value,
                FirebaseAnalytics.Param.ITEMS to itemBundle
        )
        gender?.let {
            // Gender is uppercased with Locale.ROOT, so women is sent as WOMEN, while
            // sendScreenView and sendUaEvent send gender unchanged.
            bundle.putString("gender", it.uppercase(Locale.ROOT))
        }
        uaEventCategory?.let {
            bundle.putString("ua_event_category", it)
        }

        logEvent(bundle, "add_to_wishlist")
    }

    /**
     * Passes null for gender, so wishlist events from this path never carry a gender key.
     */
    fun addToWishlistWithDefaults(skuL2Id: String, productName: String, price: Double?, value: Double?, uaEventCategory: String?, productId: String, l1Id: String) {
        sendAddToWishlist(skuL2Id, productName, price, value, null, uaEventCategory, productId, l1Id)
    }

    /** The product detail screen's name for the add-to-wishlist event above. */
    fun trackWishlist(skuL2Id: String, productName: String, price: Double?, value: Double?, uaEventCategory: String?, productId: String, l1Id: String) =
        addToWishlistWithDefaults(skuL2Id, productName, price, value, uaEventCategory, productId, l1Id)

    /**
     * Worked label: inventoryFilter 0 with genderFilter 1 and sizeFilter 4 gives 1 or 4, which is
     * 5; any inventoryFilter above 0 gives 1 whatever the others are. Every raw filter is also
     * sent under its own key as an int.
     */
    fun sendSearchFilterSetting(contentType: String, filterType: String, inventoryFilter: Int, genderFilter: Int, categoryFilter: Int, colorFilter: Int, sizeFilter: Int, priceFilter: Int, otherFilter: Int) {
        // The label is 1 when the inventory filter is set, otherwise the bitwise OR of the other filters.
        val bundle = bundleOf(
                "ua_event_category" to "search_filter_setting",
                "ua_event_action" to "set_filter",
                "ua_event_label" to (if (inventoryFilter > 0) 1 else (genderFilter or categoryFilter or colorFilter or sizeFilter or priceFilter or otherFilter)),
                "content_type" to contentType,
                "filter_type" to filterType,
                "inventory_filter" to inventoryFilter,
                "gender_filter" to genderFilter,
                "category_filter" to categoryFilter,
                "color_filter" to colorFilter,
                "size_filter" to sizeFilter,
                "price_filter" to priceFilter,
                "other_filter" to otherFilter
        )
        logEvent(bundle, "ua_event")
    }

    /**
     * The int label is turned into text, so 3 is sent as the string 3, and the query goes under
     * the standard SEARCH_TERM parameter of the SEARCH event.
     */
    fun sendSearchByQuery(label: Int, query: String, action: String) {
        val bundle = bundleOf(
                FirebaseAnalytics.Param.SEARCH_TERM to query,
                "ua_event_category" to "search_by_query",
                "ua_event_action" to action,
                "ua_event_label" to "$label"
        )
        logEvent(bundle, FirebaseAnalytics.Event.SEARCH)
    }

    /**
     * Shares its bundle layout with sendTutorialComplete; only the event name differs between the
     * two.
     */
    fun sendTutorialBegin(itemId: String) {
        val bundle = bundleOf(
                FirebaseAnalytics.Param.CONTENT_TYPE to "on_boarding",
                FirebaseAnalytics.Param.ITEM_ID to itemId
        )
        logEvent(bundle, FirebaseAnalytics.Event.TUTORIAL_BEGIN)
    }

    fun sendTutorialComplete(itemId: String) {
        val bundle = bundleOf(
                FirebaseAnalytics.Param.CONTENT_TYPE to "on_boarding",
                FirebaseAnalytics.Param.ITEM_ID to itemId
        )
        logEvent(bundle, FirebaseAnalytics.Event.TUTORIAL_COMPLETE)
    }

    fun trackIqSetting(value: IxtaVoSetting) {
        // The when is exhaustive without else, so a new IxtaVoSetting value must be mapped here
        // before this compiles.
        val iqSettingStatus = when (value) {
            IxtaVoSetting.SHOW_ICON_AND_MESSAGE -> "iq_icon_and_chat_bubble"
            IxtaVoSetting.SHOW_ICON_ONLY -> "iq_icon"
            IxtaVoSetting.OFF -> "disabled"
        }
        // This sets a user property rather than logging an event, so the status stays attached to
        // later events until it is set again.
        logUserProperty("iq_setting_status", iqSettingStatus)
    }

    /**
     * Only ORDER_STATUS, MESSAGE and NEWS map to user properties, each set to enabled or disabled;
     * any other category leaves every property as it was.
     */
    fun trackPushSetting(menu: PushCategory, enabled: Boolean) {
        when (menu) {
            PushCategory.ORDER_STATUS -> {
                logUserProperty("push_setting_orders", enabledStatus(enabled))
            }
            PushCategory.MESSAGE -> {
                logUserProperty("push_setting_messages", enabledStatus(enabled))
            }
            PushCategory.NEWS -> {
                logUserProperty("push_setting_news", enabledStatus(enabled))
            }
            else -> {
                // Other categories are not tracked.
            }
        }
    }

    private fun enabledStatus(enabled: Boolean) = if (enabled) "enabled" else "disabled"

    /**
     * A null value returns without calling Firebase, so this cannot clear a property, and the last
     * value set stays in place.
     */
    fun logUserProperty(name: String, value: String?) {
        if (value != null) {
            firebase.setUserProperty(name, value)
        }
    }

    fun trackVideoAutoplaySetting(value: VideoSetting) {
        // This when has no else, so a new VideoSetting value fails to compile until it is given a
        // status here.
        val settingStatus = when (value) {
            VideoSetting.PLAY_AUTO -> "enabled"
            VideoSetting.PLAY_WIFI -> "enabled_wifionly"
            VideoSetting.PLAY_OFF -> "disabled"
        }
        logUserProperty("video_autoplay_setting", settingStatus)
    }

    /**
     * Category and action are always written, and each optional argument goes under its own key
     * only when not null. The put method matches its type, so storeId and inventoryStatus go in as
     * longs and carouselNumber as an int. The event name is ua_event unless uaEvent names another.
     */
    fun sendUaEvent(category: String, action: String, label: String? = null, inventoryFilter: Int? = null, gender: String? = null, productId: String? = null, storeId: Long? = null, l2Id: String? = null, quantity: Int? = null, inventoryStatus: Long? = null, registrationStatus: Int? = null, searchTerm: String? = null, pageGroup: String? = null, clickRow: String? = null, carouselNumber : Int? = null, researchTerm : String? = null, deliveryIdType: String? = null, uaEvent: String? = null) {
        val bundle = bundleOf(
                "ua_event_category" to category,
                "ua_event_action" to action
        )
        if (label != null) {
            bundle.putString("ua_event_label", label)
        }
        if (inventoryFilter != null) {
            bundle.putInt("inventory_filter", inventoryFilter)
        }
        if (gender != null) {
            bundle.putString("gender", gender)
        }
        if (productId != null) {
            bundle.putString("product_id", productId)
        }
        if (storeId != null) {
            bundle.putLong("store_id", storeId)
        }
        if (l2Id != null) {
            bundle.putString("l2id", l2Id)
        }
        if (quantity != null) {
            bundle.putInt("quantity", quantity)
        }
        if (inventoryStatus != null) {
            bundle.putLong("inventory_status", inventoryStatus)
        }
        if (registrationStatus != null) {
            bundle.putInt("registration_status", registrationStatus)
        }
        if (searchTerm != null) {
            bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm)
        }
        if (pageGroup != null) {
            bundle.putString("page_group", pageGroup)
        }
        if (clickRow != null) {
            bundle.putString("click_row", clickRow)
        }
        if (carouselNumber != null) {
            bundle.putInt("carousel_number", carouselNumber)
        }
        if (researchTerm != null) {
            bundle.putString("research_term", researchTerm)
        }
        if (deliveryIdType != null) {
            bundle.putString("delivery_id_type", deliveryIdType)
        }
        logEvent(bundle, uaEvent ?: "ua_event")
    }

    /**
     * Forwards its nine arguments in the same order, so it is sendUaEvent without the later
     * optional keys and always under the name ua_event.
     */
    fun logEvent(category: String, action: String, label: String? = null, inventoryFilter: Int? = null, gender: String? = null, productId: String? = null, storeId: Long? = null, l2Id: String? = null, quantity: Int? = null) =
        sendUaEvent(category, action, label, inventoryFilter, gender, productId, storeId, l2Id, quantity)

    fun logChatDisplayed() = trackIqDisplay()

    /**
     * Logs the same iq display_iq event as trackIqDisplay, but with a page_group added.
     */
    fun startScreen(pageGroup: String) = sendUaEvent("iq", "display_iq", pageGroup = pageGroup)

    /**
     * Logs close_iq with label iq_chat_bubble, the same event as dismissing the bubble.
     */
    fun endScreen(pageGroup: String) = trackIxtaVoClosed(pageGroup)

    /** The product detail screen's form: productCode is the product id. */
    fun sendUaEvent(category: String, action: String, label: String? = null, productCode: String?) =
        sendUaEvent(category, action, label, productId = productCode)

    /** The product detail screen's form: extraLabel is the l2 id, intVal the inventory status. */
    fun sendUaEvent(category: String, action: String, label: String? = null, extraLabel: String?, intVal: Long?) =
        sendUaEvent(category, action, label, l2Id = extraLabel, inventoryStatus = intVal)

    // The web screen's (WebFragment) names for the chat and page events above.
    fun trackIxtaVoDismiss(pageGroup: String) = trackIxtaVoClosed(pageGroup)

    /**
     * Opening is logged as an icon click with label iq_icon, not as a bubble click.
     */
    fun trackIxtaVoOpen(pageGroup: String) = trackIqIconClick(pageGroup)

    fun trackIxtaVoShown() = trackIqDisplay()

    fun setUserProperty(name: String, value: String?) = logUserProperty(name, value)

    /**
     * Only category, action and label are sent; a null label leaves ua_event_label out.
     */
    fun sendEvent(category: String, action: String, label: String?) = sendUaEvent(category, action, label)

    @JvmName("sendScreenViewOf")
    fun sendScreenView(screenName: String, screenClass: String?, pageCategory: String?) =
        sendScreenView(screenName, screenClass, pageGroup = pageCategory)

    // The store list's events: the event's category and action, the screen as its label and the
    // store id as its item
    fun logEvent(eventName: String, action: String, screenName: String? = null, itemId: Long? = null) =
        sendUaEvent(eventName, action, screenName, storeId = itemId)

    /** The product detail screen's display events, naming the action first and the l2 id last. */
    fun trackEvent(action: String, category: String, label: String?, productId: String?, gender: String?, l2Id: String?) =
        sendUaEvent(category, action, label, gender = gender, productId = productId, l2Id = l2Id)
}
