/*
 * Starts the app's screens from one bound activity, in three ways. Activity screens start through
 * intents carrying string-keyed extras. Fragment screens are pushed onto the FragNavController
 * reached through the activity. Dialogs and bottom sheets show on the activity's
 * supportFragmentManager. Many public methods only forward to a shared method such as push,
 * startForResult, openSearchTransition, openStyling, openWebView or openWebPage, so a change there
 * reaches all their callers. A push does nothing when the activity has no controller; openWebView
 * instead falls back to WebViewActivity.
 */
package app.navigation

import account2.AccountSettingFragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.auth.LoginManager
import app.cart.AddedToCartBottomSheet
import app.cart.CartAddedBottomSheet
import app.cart.PickupStoreChangeBottomSheet
import app.cart.SizeSelectorSheet
import app.config2.AppConfigBase
import app.config2.Category
import app.config2.DeepLinkRouter
import app.config2.MessageCategory
import app.config2.styleNameFor
import app.coupon2.PurchaseChannel
import app.dravovex.FilterSheetFragment
import app.filter.FilterCategory
import app.injection.AnalyticsProvider
import app.messagebox.MessageListFragment
import app.order.DeliveryType
import app.permission.PermissionFragment
import app.permissions.PermissionRationaleType
import app.preferences.CommonPreferences
import app.product.ProductBusinessModel
import app.product.ProductStyleType
import app.product.SelectedStoreItem
import app.product2.ProductCatalogL3List
import app.product2.ProductPickupList
import app.product2.ProductTabList
import app.product2.SearchViewModel.PresetAggregations
import app.product3.ProductImageFragment
import app.scan.BarcodeInputFragment
import app.scan.ProductScanFragment
import app.search4.SuggestType
import app.settings2.AppSettingFragment
import app.settings2.NotificationSettingFragment
import app.storefilter.StoreListFilterDialog
import app.ui.ProductImageType
import app.webview.WebViewFragment2
import category.search.GenderTabsFragment
import com.dorritor.ja.catalogue.view.mobile.cart.CartActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.login.AccountRegistrationActivity
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreActivity
import com.dorritor.ja.catalogue.view.mobile.product.ProductActivity
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity
import com.dorritor.sg.catalogue.R
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import coupon3.CouponListFragment
import filter.FilterItem
import productlist.ProductListFragment
import productlist.ProductListTabFragment
import productlist.RankingListTabFragment
import search.SearchFragment as ProductSearchFragment
import storeselection.StoreKey
import ui.storedetail.StoreDetailsFragment
import com.quamenix.selnolin.screens.onboarding.OnboardingActivity as PayOnboardingActivity

/**
 * Opens the app's screens from the activity it is bound to: other activities through intents with
 * the extras they read, and fragments on the activity's tab stack (its FragNavController).
 */
class AppNavigator(
    val activity: AppCompatActivity,
    val urlConfig: UrlConfig,
    val analyticsManager: AnalyticsTracker,
    val accountPreferences: CommonPreferences,
    val featureFlags: AppConfigBase,
    val paymentHelper: LoginManager
) {

    /**
     * The bound activity itself serves as the Context, so it is valid only while that activity is.
     */
    val context: Context get() = activity

    /**
     * urls, webUrls and storeContext all return the same urlConfig given to the constructor.
     */
    val urls: UrlConfig get() = urlConfig

    val webUrls: UrlConfig get() = urlConfig

    val storeContext: UrlConfig get() = urlConfig

    /**
     * Typed as nullable, but it always returns the non-null featureFlags passed in.
     */
    val config: AppConfigBase? get() = featureFlags

    /** The fragment stack of the activity, or null when the activity hosts none. */
    val navController: FragNavController? get() = (activity as? AnalyticsProvider)?.analyticsTracker

    /**
     * This alias and the ones below return navController, which is read again from the activity on
     * every call.
     */
    val fragmentNavigator: FragNavController? get() = navController

    val fragmentController: FragNavController? get() = navController

    val activityNavController: FragNavController? get() = navController

    fun navController(): FragNavController? = navController

    fun fragmentNavigator(): FragNavController? = navController

    fun fragNavController(): FragNavController? = navController

    fun getBottomSheetNavController(): FragNavController? = navController

    fun host(): FragNavController? = navController

    fun currentActivity(): AppCompatActivity? = activity

    /**
     * Does nothing when the activity has no controller, so a screen opened through push is
     * silently skipped on such an activity.
     */
    private fun push(fragment: Fragment) {
        navController?.pushFragment(fragment)
    }

    /**
     * With a fragment, the result comes back to that fragment; with null, it comes back to the
     * activity. The request code is passed through unchanged.
     */
    private fun startForResult(fragment: Fragment?, intent: Intent, requestCode: Int) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode)
        else activity.startActivityForResult(intent, requestCode)
    }

    // Home and its tabs

    /**
     * Opens HomeActivity, on [category]'s tab when given. The launch [intent] hands its action and
     * extras (shortcut, push deep link) on to home. [clearTop] brings an existing home to the front.
     */
    fun openHome(category: Category? = null, clearTop: Boolean = false, intent: Intent? = null) {
        val home = Intent(activity, HomeActivity::class.java)
        // Only the launch intent's action and extras are copied; its data and flags are not.
        if (intent != null) {
            home.action = intent.action
            intent.extras?.let { home.putExtras(it) }
        }
        // The tab is sent as the category's index under "bottomNavigationPosition", the same key
        // switchTab uses.
        if (category != null) home.putExtra("bottomNavigationPosition", category.index)
        // Together these flags bring an existing HomeActivity in the task to the front and hand it
        // this intent, instead of stacking a new home on top.
        if (clearTop) home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(home)
    }

    /** Starts a new home on the tab at [position]. */
    fun switchTab(position: Int, clearTop: Boolean) {
        // Uses the raw position where openHome uses a category's index. Without clearTop, a new
        // home is stacked on top of the current one.
        val home = Intent(activity, HomeActivity::class.java).putExtra("bottomNavigationPosition", position)
        if (clearTop) home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(home)
    }

    // Onboarding and startup consent

    fun openOnboardingPage(page: Int, isCompleted: Boolean) {
        // Only the completion flag goes in the intent.
        activity.startActivity(Intent(activity, OnboardingActivity::class.java).putExtra("is_onboarding_completed", isCompleted))
    }

    /** Leaves the startup consent for the preference onboarding, which opens home when done. */
    fun navigateToApp(isSkipped: Boolean) {
        activity.startActivity(
            Intent(activity, NewOnboardingActivity::class.java)
                .putExtra("is_skipped_onboarding", isSkipped)
                .putExtra("is_onboarding_completed", false)
        )
        // Finishing the caller removes it from the back stack, so back from the preference
        // onboarding does not return to it.
        activity.finish()
    }

    /**
     * The consent screen's skip: past the preference questions to the notification step, which
     * records the consent and signs the device in before home opens (home without it sends the
     * signed-out device back to the consent screen).
     */
    fun skipOnboarding() = navigateToApp(true)

    // Products

    /** Opens the product detail page; [imageType] is the size its shared image was loaded at. */
    @JvmOverloads
    fun openProductDetail(
        productId: String,
        colorId: String? = null,
        sizeId: String? = null,
        pldCode: String? = null,
        imageUrl: String? = null,
        imageView: View? = null,
        screenName: String? = null,
        l1Id: String? = null,
        priceGroup: String? = null,
        mode: String? = null,
        alterationType: String? = null,
        alterationLength: String? = null,
        fromScan: Boolean = false,
        imageType: ProductImageType = ProductImageType.MAIN
    ) {
        // Every key is put even when its value is null. imageType goes under "requestSize" and
        // screenName under "category".
        val intent = Intent(activity, ProductActivity::class.java)
            .putExtra("productId", productId)
            .putExtra("productColorDisplayCode", colorId)
            .putExtra("productSizeDisplayCode", sizeId)
            .putExtra("productPldDisplayCode", pldCode)
            .putExtra("imageUrl", imageUrl)
            .putExtra("requestSize", imageType)
            .putExtra("category", screenName)
            .putExtra("priceGroupSequence", priceGroup)
            .putExtra("productAlternationType", alterationType)
            .putExtra("productAlternationLength", alterationLength)
            .putExtra("fromScan", fromScan)
            .putExtra("semiOrderMode", mode)
        activity.startActivity(intent)
    }

    /**
     * Forwards with the defaults for the remaining options: fromScan false and the MAIN image
     * type.
     */
    fun openProduct(
        productId: String,
        colorId: String?,
        sizeId: String?,
        pldCode: String?,
        imageUrl: String?,
        imageView: View?,
        screenName: String?,
        l1Id: String?,
        priceGroup: String?
    ) = openProductDetail(productId, colorId, sizeId, pldCode, imageUrl, imageView, screenName, l1Id, priceGroup)

    /**
     * The list is copied into an ArrayList, a type bundleOf accepts, before it goes into the
     * arguments.
     */
    fun openImageGallery(images: List<String>, title: String?, position: Int) {
        push(ProductImageFragment().apply {
            arguments = bundleOf("imageUrls" to ArrayList(images), "title" to title, "selectedViewPagerPosition" to position)
        })
    }

    fun openSizeSelection(productId: String, target: Any?, screenName: String) {
        // The sheet gets no arguments; screenName is only its fragment tag.
        SizeSelectorSheet().show(activity.supportFragmentManager, screenName)
    }

    fun openSizeAdvice() {
        // Goes through openWebView, so it lands on the stack when there is a controller and in
        // WebViewActivity otherwise.
        openWebView(urlConfig.mySizeConfirmUrl(), activity.getString(R.string.text_mysize_confirm_edit))
    }

    // Product lists, categories, rankings

    /** A category's product list, as one tab. */
    internal fun openProductList(
        genderId: Int?,
        classId: Int?,
        type: SuggestType?,
        categoryId: Int?,
        title: String?,
        categoryKey: String?,
        isSale: Boolean,
        filters: String?
    ) {
        // The single tab has index 0. A sale list gets the discount alias's target key; otherwise
        // targetKey is null.
        val item = ProductTabList.Item(
            0, title ?: "", genderId, classId, categoryId,
            targetKey = if (isSale) DeepLinkRouter.CategoryAlias.DISCOUNT.targetKey else null,
            categoryKey = categoryKey,
            flagFilter = filters
        )
        // SEARCH_KIND may be null here, unlike openProductTabs, whose entry point is never null.
        push(ProductListTabFragment().apply {
            arguments = bundleOf(
                ProductListTabFragment.PRODUCT_TAB_LIST to ProductTabList(title, items = listOf(item)),
                ProductListTabFragment.SEARCH_KIND to type
            )
        })
    }

    /** A recommendation list: the products [itemIds] under [screen]. */
    fun openProductList(
        screen: String,
        scheme: String,
        eventId: String,
        l2Code: String?,
        categoryPath: String?,
        itemIds: List<String>,
        showSort: Boolean,
        hasMore: Boolean,
        screenType: String,
        isNewFilter: Boolean
    ) {
        // The ids are joined with commas: ["a", "b"] becomes "a,b".
        push(ProductListFragment().apply {
            arguments = bundleOf(
                "screenContext" to ProductListFragment.ScreenContext.Recommendation.toString(),
                "screen" to screen,
                "scheme" to scheme,
                "eventId" to eventId,
                "category" to categoryPath,
                "itemIds" to itemIds.joinToString(","),
                "screenType" to screenType,
                "isNewFilter" to isNewFilter
            )
        })
    }

    /** The product lists of a class, one tab per category of [nextCategories]. */
    internal fun openProductTabs(
        genderId: Int?,
        classId: Int?,
        entryPoint: SuggestType,
        categoryId: Int?,
        titleLabel: String?,
        genderKey: String?,
        classKey: String?,
        nextCategories: List<FilterItem>
    ) {
        // Tabs are indexed from 0 in the order of nextCategories. selectedId makes the tab whose
        // category id equals categoryId the one that is selected.
        val items = nextCategories.mapIndexed { index, category ->
            ProductTabList.Item(
                index, category.name, genderId, classId, category.id,
                genderKey = genderKey, classKey = classKey, categoryKey = category.key
            )
        }
        push(ProductListTabFragment().apply {
            arguments = bundleOf(
                ProductListTabFragment.PRODUCT_TAB_LIST to ProductTabList(titleLabel, items = items, selectedId = categoryId),
                ProductListTabFragment.SEARCH_KIND to entryPoint
            )
        })
    }

    fun showCatalogList(
        gender: String,
        level3Category: String,
        level2Category: String? = null,
        colorCodes: String? = null,
        flagCodes: String? = null,
        sizeCodes: String? = null,
        sort: String? = null,
        priceRanges: String? = null
    ) {
        val list = ProductCatalogL3List(gender, level3Category, level2Category, colorCodes, flagCodes, sizeCodes, sort, priceRanges)
        // All the filter strings travel inside one ProductCatalogL3List under the catalog key.
        push(ProductListTabFragment().apply { arguments = bundleOf(ProductListTabFragment.PRODUCT_CATALOG_L3_LIST to list) })
    }

    fun showProductPickupList(collectionId: String, key: String?, query: String? = null) {
        push(ProductListTabFragment().apply {
            arguments = bundleOf(ProductListTabFragment.PRODUCT_PICKUP_LIST to ProductPickupList(collectionId, key, query))
        })
    }

    /**
     * Always asks the gender tabs to send their event.
     */
    fun openGenderSelection(category: String) {
        push(GenderTabsFragment().apply { arguments = bundleOf("arg_gender_key" to category, "arg_should_send_event" to true) })
    }

    fun openRanking(
        screen: String,
        storeId: String?,
        rankingId: String?,
        categoryId: String?,
        gender: String?,
        isStoreMode: Boolean = false,
        isDiscount: Boolean = false,
        headerTitle: String = "",
        isSale: Boolean = false
    ) {
        // An empty store id becomes null: "" gives null, while "12" stays "12". Setting either
        // isDiscount or isSale turns the discount filter on.
        push(RankingListTabFragment().apply {
            arguments = bundleOf(
                "arg_store_id" to storeId?.ifEmpty { null },
                "arg_gender" to gender,
                "isDiscountFiler" to (isDiscount || isSale),
                "screenType" to screen
            )
        })
    }

    fun openProductFilter(productId: String, filterType: FilterCategory, requestFrom: String) {
        // The filter type and the origin travel as arguments beside the product id.
        push(FilterSheetFragment().apply {
            arguments = bundleOf("product_id" to productId, "filter_type" to filterType, "request_from" to requestFrom)
        })
    }

    // Styling: the style pages are web pages whose path names the style type

    fun openStyling(stylingId: String, styleType: ProductStyleType) {
        // The path is the style name for the configured style version, a slash, then the id: a
        // style name "s" with id "7" gives pageUrl("s/7").
        openWebView(urlConfig.pageUrl(styleType.styleNameFor(featureFlags.styleVersion.name) + "/" + stylingId))
    }

    fun openStyle(stylingType: ProductStyleType, stylingId: String) = openStyling(stylingId, stylingType)

    /**
     * The index must lie inside styleIds, so openStylingList with an empty list throws
     * IndexOutOfBoundsException.
     */
    fun openStyleAt(styleIds: List<String>, type: ProductStyleType, index: Int) = openStyling(styleIds[index], type)

    fun openStylingList(type: ProductStyleType, styleIds: List<String>) = openStyleAt(styleIds, type, 0)

    // Search

    fun openSearchTransition(withKeyboard: Boolean, preset: PresetAggregations?, searchEntrance: View?, view: View?) {
        // from_deep_link is true exactly when a preset is given; the keyboard flag and the views
        // are not put in the intent.
        activity.startActivity(
            Intent(activity, ProductSearchActivity::class.java)
                .putExtra("from_deep_link", preset != null)
                .putExtra("preset_aggregations", preset)
        )
    }

    fun openSearch(withKeyboard: Boolean, preset: PresetAggregations?, searchEntrance: View?, view: View?) =
        openSearchTransition(withKeyboard, preset, searchEntrance, view)

    fun openItemSearch(withKeyboard: Boolean, preset: PresetAggregations?, searchEntrance: View?, view: View?) =
        openSearchTransition(withKeyboard, preset, searchEntrance, view)

    /**
     * An empty keyword gives no preset, so the search opens with from_deep_link false.
     */
    fun openKeywordSearch(keyword: String) =
        openSearchTransition(true, if (keyword.isEmpty()) null else PresetAggregations(keyword), null, null)

    fun openSearch(keyword: String) = openKeywordSearch(keyword)

    /**
     * Pushed on the stack, so nothing happens without a controller.
     */
    fun openSearchResult() = push(ProductSearchFragment())

    // Cart

    fun openCart(screenName: String? = null) {
        // CartActivity starts with no extras.
        activity.startActivity(Intent(activity, CartActivity::class.java))
    }

    fun openOrderReview() = openCart()

    /** After the cart moved to another store: the cart's new store and item count. */
    fun openSwitchStore(productCount: Int, storeName: String?) {
        // Shown without a tag; the store name may be null.
        CartAddedBottomSheet().apply {
            arguments = bundleOf(CartAddedBottomSheet.ARG_STORE_NAME to storeName, CartAddedBottomSheet.ARG_PRODUCT_COUNT to productCount)
        }.show(activity.supportFragmentManager, null)
    }

    // Stores

    /** The store list: the stock of a product in other stores. */
    private fun storeList(product: ProductBusinessModel?, item: SelectedStoreItem?): Intent =
        Intent(activity, StoreActivity::class.java)
            .putExtra("store_selection", false)
            .putExtra("product_id", product?.productId)
            .putExtra("product_name", product?.name)
            .putExtra("item_name", product?.name)
            .putExtra("l1id", product?.l1Id)
            .putExtra("l2id", item?.productSelectedSkuL2Id)
            .putExtra("color_name", item?.color)
            .putExtra("size_name", item?.size)
            .putExtra("pld_name", item?.pld)
            .putExtra("product_selected_skuCode", item?.productSelectedSkuCode)
            .putExtra("priceGroupSequence", item?.priceGroupSequence)
            .putStringArrayListExtra("sku_filters", item?.skuFilters)

    /** The store locator: StoreActivity's own intent without a product opens the store selection list. */
    fun openStoreLocator() = activity.startActivity(StoreActivity.IntentFactory.create(activity, null, null, StoreKey.O2O))

    fun openStoreSearch() = openStoreLocator()

    fun openSecondaryAction() = openStoreLocator()

    /**
     * Unlike openStoreProduct, this builds its own intent with store_selection false and the
     * product and SKU extras filled in.
     */
    fun openStoreList(product: ProductBusinessModel?, params: SelectedStoreItem) =
        activity.startActivity(storeList(product, params))

    /**
     * The product and the selected item go to StoreActivity's factory under the O2O key.
     */
    fun openStoreProduct(product: ProductBusinessModel, item: SelectedStoreItem) =
        activity.startActivity(StoreActivity.IntentFactory.create(activity, product, item, StoreKey.O2O))

    /** Store selection; the result comes back to [fragment] under request code 1. */
    fun openStoreSelection(fragment: Fragment, scenario: StoreKey) =
        startForResult(fragment, StoreActivity.IntentFactory.create(activity, null, null, scenario), 1)

    /**
     * Opens the store screen under the personalized-store key; initialData is not put in the
     * intent.
     */
    fun openStoreInitialSetting(initialData: Any?) =
        activity.startActivity(StoreActivity.IntentFactory.create(activity, null, null, StoreKey.PERSONALIZED_STORE))

    /**
     * Starts the same intent as openStoreLocator.
     */
    fun openPickupStoreChange(l2Id: String, storeCode: String, colorCode: String, sizeCode: String, pldId: String, isOutOfStock: Boolean) =
        activity.startActivity(StoreActivity.IntentFactory.create(activity, null, null, StoreKey.O2O))

    fun selectStore(option: DeliveryType, storeCode: String?) {
        // Opens the store list only for a pickup that has no store code yet; a null and an empty
        // code both count as none. Any other case does nothing.
        if (option == DeliveryType.PICKUP && storeCode.isNullOrEmpty()) {
            activity.startActivity(StoreActivity.IntentFactory.create(activity, null, null, StoreKey.O2O))
        }
    }

    fun openStoreDetail(storeId: String?) {
        // The store id may be null and is passed on as it is.
        push(StoreDetailsFragment().apply { arguments = bundleOf(StoreDetailsFragment.ARGUMENT_STORE_ID to storeId) })
    }

    fun showStoreDetails(storeId: String?) = openStoreDetail(storeId)

    /** The store's page with its floor map. */
    fun openFloorMap(storeId: Long?, floorMapKey: String?, colorDisplayCode: String?) {
        // A null storeId stays null in the extra; otherwise it goes as its decimal string.
        // floor_map_enabled is always true.
        activity.startActivity(
            Intent(activity, PersonalizedStoreActivity::class.java)
                .putExtra("store_id", storeId?.toString())
                .putExtra("floor_map_enabled", true)
        )
    }

    /** The sort and filter options of the store list. */
    fun openSortCategory() {
        // Opened with an empty SKU code and storeWithNoSkuCode set, so the filter applies to the
        // store list without a product.
        StoreListFilterDialog().apply { arguments = bundleOf("skuCode" to "", "storeWithNoSkuCode" to true) }
            .show(activity.supportFragmentManager, null)
    }

    /** Pickup store changed while adding to the cart. */
    fun showPickupStoreChange(
        limitPurchaseDescription: String,
        storeName: String,
        productColor: String,
        productSize: String,
        pldName: String,
        pldHidden: Boolean
    ) {
        // The six strings and the hidden flag travel as arguments; the sheet is shown without a
        // tag.
        AddedToCartBottomSheet().apply {
            arguments = bundleOf(
                "limitPurchaseDescription" to limitPurchaseDescription,
                "storeName" to storeName,
                "productColor" to productColor,
                "productSize" to productSize,
                "pldName" to pldName,
                "pldHidden" to pldHidden
            )
        }.show(activity.supportFragmentManager, null)
    }

    /** Asks to confirm the move of the pickup from [previousStoreName] to [storeName]. */
    fun showPickupStoreConfirmation(previousStoreName: String, storeName: String) {
        PickupStoreChangeBottomSheet().apply {
            arguments = bundleOf(
                PickupStoreChangeBottomSheet.ARG_PREVIOUS_STORE_NAME to previousStoreName,
                PickupStoreChangeBottomSheet.ARG_STORE_NAME to storeName
            )
        }.show(activity.supportFragmentManager, null)
    }

    fun openPickupConfirmation(previousStoreName: String, storeName: String) =
        showPickupStoreConfirmation(previousStoreName, storeName)

    // Scan

    fun openScanner() = push(ProductScanFragment())

    fun showDefaultScreen() = openScanner()

    /** The manual entry of a barcode. */
    fun showStoreTab() = push(BarcodeInputFragment())

    // Permissions: the rationale as a screen on the stack, or as a dialog

    fun showDisplayTypeScreen(type: PermissionRationaleType) =
        push(PermissionFragment.newInstance(type, "display_type_screen", false))

    fun openPermissionRationale(type: PermissionRationaleType) = showDisplayTypeScreen(type)

    fun showPermissionRationale(type: PermissionRationaleType, listener: PermissionFragment.DismissListener? = null) {
        // The dialog variant uses "display_type_dialog", where the stacked screen uses
        // "display_type_screen". A null listener is allowed.
        PermissionFragment.newInstance(type, "display_type_dialog", false).apply { dismissListener = listener }
            .show(activity.supportFragmentManager, null)
    }

    fun showDialog(type: PermissionRationaleType, listener: PermissionFragment.DismissListener?) =
        showPermissionRationale(type, listener)

    fun showLocationPermissionDialog(type: PermissionRationaleType) = showPermissionRationale(type)

    /** Shows the rationale and runs [onCancelled] when the user declines it. */
    fun showLocationPermissionDialog(type: PermissionRationaleType, onCancelled: () -> Unit) {
        showPermissionRationale(type, object : PermissionFragment.DismissListener {
            override fun onAccepted() {}

            override fun onCancelled() = onCancelled()

            override fun onDismiss() {}
        })
    }

    /** Shows the rationale and runs [onAccepted] once the user accepts. */
    fun requestLocationPermission(type: PermissionRationaleType, onAccepted: () -> Unit) {
        showPermissionRationale(type, object : PermissionFragment.DismissListener {
            override fun onAccepted() = onAccepted()

            override fun onCancelled() {}

            override fun onDismiss() {}
        })
    }

    // Membership: coupons, orders, account

    @JvmOverloads
    fun showCouponList(couponId: String? = null, purchaseChannel: PurchaseChannel? = null) {
        // Both arguments are null by default, so the list opens without a preselected coupon or
        // section.
        push(CouponListFragment().apply { arguments = bundleOf("couponId" to couponId, "section" to purchaseChannel) })
    }

    fun openCoupons() = showCouponList()

    /** The order status list: the message box's Orders tab. */
    fun openOrderHistory() {
        (activity as? HomeActivity ?: return openHome(MessageCategory)).selectTab(MessageCategory)
        (navController?.currentFrag as? MessageListFragment)?.showOrderStatus()
    }

    /**
     * The title comes from a string resource; the URL comes from urlConfig.
     */
    fun showPurchaseHistory() = openWebView(urlConfig.purchaseHistoryUrl(), activity.getString(R.string.text_orderhistory_title))

    fun showAccountMenu(isUnbind: Boolean, isCodeEnabled: Boolean) {
        // Both flags are passed as arguments to the account settings screen.
        push(AccountSettingFragment().apply { arguments = bundleOf("isUnbind" to isUnbind, "isCodeEnabled" to isCodeEnabled) })
    }

    fun showSelnoLinRegistration() {
        // isOnboardingPage is always set to true.
        activity.startActivity(Intent(activity, PayOnboardingActivity::class.java).putExtra("isOnboardingPage", true))
    }

    // Login and registration: the result comes back to the fragment (or activity) that asked

    fun openLogin(fragment: Fragment?, requestCode: Int) =
        startForResult(fragment, Intent(activity, NativeLoginActivity::class.java), requestCode)

    /**
     * Same native login as openLogin; navigateToLogin below uses the web login activity instead.
     */
    fun openLoginForResult(fragment: Fragment?, requestCode: Int) = openLogin(fragment, requestCode)

    fun navigateToLogin(fragment: Fragment?, requestCode: Int) =
        startForResult(fragment, Intent(activity, NewWebLoginActivity::class.java), requestCode)

    fun openRegistration(fragment: Fragment?, requestCode: Int) =
        startForResult(fragment, Intent(activity, AccountRegistrationActivity::class.java), requestCode)

    fun navigateToSignUp(fragment: Fragment?, requestCode: Int) = openRegistration(fragment, requestCode)

    /**
     * A null request code becomes 0.
     */
    fun openAccountRegistration(fragment: Fragment?, requestCode: Int?) =
        startForResult(fragment, Intent(activity, AccountRegistrationActivity::class.java), requestCode ?: 0)

    // Settings

    fun openAppSettings() = push(AppSettingFragment())

    /**
     * Pushed on the stack, so nothing happens without a controller.
     */
    fun showNotificationSetting() = push(NotificationSettingFragment())

    fun openMenu() = showNotificationSetting()

    /** The system settings of this app, where its location permission is granted. */
    fun showLocationSetting() {
        // The URI is "package:" followed by this app's package name, which opens this app's own
        // details page in the system settings.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    // Web pages

    /** Shows [url] on the activity's stack, or in its own activity when there is no stack. */
    fun openWebView(
        url: String,
        title: String? = null,
        showNavigation: Boolean? = null,
        productCode: String? = null,
        productName: String? = null
    ) {
        // The controller is read once into a local, so the null check and the push use the same
        // value.
        val controller = navController
        if (controller == null) {
            // The title falls back to productName when it is null. This call never comes back
            // here, because openWebPage only calls openWebView when a controller exists.
            openWebPage(url, title ?: productName)
        } else {
            // A null showNavigation counts as false.
            controller.pushFragment(WebViewFragment2.newInstance(url, title ?: productName, productCode, null, showNavigation ?: false))
        }
    }

    fun openWebView(uri: Uri, title: String?) = openWebView(uri.toString(), title)

    fun openWebViewWithOptions(url: String, title: String?, closeable: Boolean, showNavigation: Boolean?, external: Boolean) {
        // Closeable and external pages always leave the stack (a separate activity, or the
        // browser); all other pages follow openWebView's choice.
        if (closeable || external) openWebPage(url, title, closeable, external) else openWebView(url, title, showNavigation)
    }

    fun openSimpleWebView(url: String, title: String?) = openWebPage(url, title)

    /**
     * Alias of openWebView, so the page lands on the stack whenever a controller exists.
     */
    fun openUrl(url: String, title: String? = null) = openWebView(url, title)

    fun openUrl(uri: Uri, title: String?) = openWebView(uri, title)

    /** Opens [uri] in a web page screen of its own: the deep link's caller closes when it has handed the link on. */
    fun openUri(uri: Uri, title: String?) = openWebPage(uri.toString(), title)

    fun openIxtaVo(url: String) = openWebView(url, activity.getString(R.string.text_iq_chat_inquiry))

    fun openChatInquiry(url: String) = openIxtaVo(url)

    /**
     * The help URL comes from the feature flags, not from urlConfig.
     */
    fun openHelp() = openWebView(featureFlags.faqUrl(), activity.getString(R.string.text_help))

    /**
     * The URL comes from urlConfig and the title from a string resource.
     */
    fun openPrivacyPolicy() = openWebView(urlConfig.privacyPolicyUrl(), activity.getString(R.string.text_privacy_policy))

    /**
     * Opens [url] in WebViewActivity, or in the browser when [external]. [shouldAddCustomParameter]
     * marks the request as the app's (`_fr=android`); [openForWebView] shows it on the stack.
     */
    fun openWebPage(
        url: String,
        title: String? = null,
        closeable: Boolean = false,
        external: Boolean = false,
        shouldAddCustomParameter: Boolean = false,
        openForWebView: Boolean = false,
        closeOnComplete: Boolean = true,
        isYmalAbTest: Boolean = false,
        privacyPolicyRedirectUrl: String? = null,
        islogoutFlow: Boolean = false,
        promotionId: String? = null
    ) {
        // The parameter is appended to any query already present: a query a=1 becomes
        // a=1&_fr=android.
        val pageUrl = if (shouldAddCustomParameter) {
            Uri.parse(url).buildUpon().appendQueryParameter("_fr", "android").build().toString()
        } else url
        when {
            // Checked first, so a page that is external goes to the browser even when
            // openForWebView is set.
            external -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl)))
            // Needs a controller, so the openWebView call always pushes the page instead of
            // looping back here. Without a controller, the page opens in WebViewActivity.
            openForWebView && navController != null -> openWebView(pageUrl, title)
            else -> activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra("key_request_url", pageUrl)
                    .putExtra("key_web_view_title", title)
            )
        }
    }

    /**
     * When either the view or the name is null, the options carry no shared element, so the
     * transition has nothing to carry over.
     */
    companion object {
        /** Transaction options that carry [view] over to the next screen as [transitionName]. */
        @JvmStatic
        fun sharedElementOf(view: View?, transitionName: String?): FragNavTransactionOptions =
            FragNavTransactionOptions(
                sharedElements = if (view != null && transitionName != null) listOf(view to transitionName) else emptyList()
            )
    }
}
