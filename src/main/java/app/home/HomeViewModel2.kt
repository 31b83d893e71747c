/*
 * Holds the home screen's state and the Rx subjects through which it reports clicks, tab changes
 * and wishlist toggles. HomeDataLambda writes trackedIds and isBelnolixVisible and calls
 * scheduleContentLoad. IxtaVoStateLambda sets the chat visibility fields and then calls
 * updateIqVisibility, which pushes them into the base view model's state. genderTabs emits only
 * after dataReadySignals has a value, and toggleWishlist works on the latest homeItems list, so
 * both need those subjects to be fed first. The two mappers share toRecommendations to convert
 * product lists.
 */
package app.home

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.BelnolixTracker
import android.app.Application
import app.catalogue.model.ProductListData as CertonaData
import app.catalogue.model.EmptyHeaderBanner
import app.catalogue.model.FlaggedBanner
import app.catalogue.model.HeaderBanner
import app.catalogue.model.HomeItem
import app.catalogue.model.MediaBannerFloatingTicker
import app.catalogue.model.ProductDestination
import app.catalogue.model.TitledItemData
import category.search.SelectedCategories
import com.quamenix.data.cms.entity.CmsDataType
import app.config2.ApiVersion
import app.config2.AppConfigBase
import common.Signal
import extensions.currentValue
import app.product.mapper.FavoriteListUseCase
import app.gender.GenderPickerViewModel
import app.storeinit.InitialData
import app.ixtavo.IxtaVoUseCase
import java.util.Timer
import java.util.TimerTask
import membership.MembershipUseCase as MembershipPresenter
import paging.PagingStatus
import app.product.Item
import app.product.ProductFlag2
import app.product.ProductRecommendationBusinessModel
import app.banner.ProductListBusinessModel
import app.store.selection2.StoreSettingsView
import app.product2.ProductListSource
import app.product2.ProductRankingListUseCase
import app.product2.ProductSearchSource
import viewmodel.IqBaseViewModel
import app.catalogue.model2.CollectionProductIds
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class HomeViewModel2(
    val application: Application,
    val homeUseCase: CatalogueActions,
    val recommendationListUseCase: ProductSearchSource,
    val rankingListUseCase: ProductRankingListUseCase,
    val recentlyViewedUseCase: ProductListSource,
    val favoriteListUseCase: FavoriteListUseCase,
    val membershipUseCase: MembershipPresenter,
    val analyticsManager: AnalyticsTracker,
    val featureFlagsConfiguration: AppConfigBase,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val belnolixDataCollectionManager: BelnolixTracker,
    val storeSelectionUseCase: StoreSettingsView,
    iqUseCase: IxtaVoUseCase
) : IqBaseViewModel(homeUseCase, iqUseCase) {

    var isFirstLoad: Boolean = false

    /**
     * Read from the configuration once, at construction, and isNewHomeEnabled copies it, so
     * neither sees a later flag change.
     */
    val newCatalogueEnabled = featureFlagsConfiguration.isNewCatalogueEnabled()

    /** The new home design (the new catalogue): item bindings set their text font padding by it. */
    @JvmField
    val isNewHomeEnabled: Boolean = newCatalogueEnabled

    @JvmField
    val errorState = ObservableBoolean(false)

    var isTimerRunning = false

    val recommendationEvents = PublishSubject.create<Signal>()

    val selectTab = PublishSubject.create<Int>()

    val rankingEvents = PublishSubject.create<Signal>()

    val belnolixEvents = PublishSubject.create<Signal>()

    val recentEvents = PublishSubject.create<Signal>()

    val wishlistEvents = PublishSubject.create<Item>()

    val bannerSubject = PublishSubject.create<PagingStatus>()

    val clickEvents = PublishSubject.create<HeaderBanner>()

    val reloadEvents = PublishSubject.create<Signal>()

    var isBelnolixVisible: Boolean = false

    val isIqIconVisible = ObservableField<Boolean>(false)

    val isIxtaVoVisible = ObservableField<Boolean>(false)

    val bubbleTextState = ObservableField<String>("")

    var showForYou: Boolean = false

    val pageTypeState = ObservableField<String>("")

    val genderTabPosition = PublishSubject.create<Int>()

    val categoryClick = PublishSubject.create<SelectedCategories>()

    val wishlistToggleEvents = PublishSubject.create<Pair<String, String>>()

    /**
     * Keeps the latest section list, which toggleWishlist reads; toggling does nothing while no
     * list has been set.
     */
    val homeItems: BehaviorSubject<List<HomeItem>> = BehaviorSubject.create()

    var isInitialized: Boolean = true

    /** Banners scroll on their own while playing ([isInitialized]). */
    val autoScrollEnabled: Boolean
        get() = isInitialized

    var selectedGender: String? = null

    var pendingSections: List<GenderPickerViewModel.Gender> = emptyList()

    val trackedItems: LinkedHashMap<Any, Any?> = LinkedHashMap()

    var tabLabels: List<String> = emptyList()

    val refreshEvents = PublishSubject.create<Signal>()

    val storeInitialData = PublishSubject.create<InitialData>()

    /** The personalized store's floor map: the stores that offer it and whether the chosen one does. */
    var floorMapEnabledStores: List<String> = emptyList()
    var isFloorMapEnabled: Boolean = false

    /**
     * genderTabs combines this with the tab streams, so no tab labels are emitted until this has
     * received a signal.
     */
    val dataReadySignals: BehaviorSubject<Signal> = BehaviorSubject.create()

    /**
     * Rebuilt by HomeDataLambda from the titles of product-list sections whenever the home
     * contains any.
     */
    val trackedIds: ArrayList<String> = ArrayList()

    // ---- helpers ----

    fun scheduleContentLoad(
        styleIds: String?,
        isOfficial: Boolean,
        perPage: Int,
        hashTag: String?,
        productIds: String?,
        sort: String,
        cmsDataType: CmsDataType?
    ) {
        // Each call creates its own Timer. The load runs once, 200 ms later, on that timer's
        // thread rather than the caller's, and the timer is then cancelled.
        val timer = Timer()
        val task = DelayedContentLoad(
            this,
            styleIds,
            isOfficial,
            perPage,
            hashTag,
            productIds,
            sort,
            cmsDataType
        )
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    task.run()
                } finally {
                    // Cancelling in finally ends the timer's thread even when the load throws; a
                    // Timer thread is not a daemon, so otherwise each call would leave one
                    // running.
                    timer.cancel()
                }
            }
        }, 200L)
    }

    fun toRecommendations(model: ProductListBusinessModel): ProductRecommendationBusinessModel {
        // A missing total count becomes 0.
        val total = model.totalCount ?: 0
        val items = model.items.map { product ->
            val item = Item(
                product.name,
                product.imageUrl,
                product.currency,
                product.price,
                product.productId,
                product.flags?.map { ProductFlag2(it.id, it.code, it.name, it.type, it.colorRes, it.description, it.representative, it.nameWording) },
                product.discounted,
                product.isFavorite,
                product.colorChip,
                product.l1id,
                product.repColorCode,
                product.repL2Id,
                product.dualPrice,
                product.dualPriceCurrency,
                product.priceGroupSequence
            )
            // The badge is taken from favoriteState after construction, and flags stay null when
            // the product has none.
            item.productBadge = product.favoriteState
            item
        }
        // The items go into a new mutable list, so the result can be edited without touching the
        // mapped list.
        return ProductRecommendationBusinessModel(total, model.title, items.toMutableList())
    }

    /**
     * Zero total, no title and a fresh empty list on each call.
     */
    fun emptyRecommendation(): ProductRecommendationBusinessModel =
        ProductRecommendationBusinessModel(0, null, ArrayList())

    /**
     * Emits the tab labels with the resolved index. As a side effect it stores the selected label
     * in selectedGender and pageTypeState.
     */
    fun genderTabs(): Observable<Pair<List<String>, Int>> {
        val filterNames = homeUseCase.tabNames()
        val genderIndex = homeUseCase.selectedTabIndex()
        // The combination waits until all three sources have emitted, then emits again whenever
        // any of them emits.
        val ready = dataReadySignals
        val combined = Observable.combineLatest(filterNames, genderIndex, ready) { t1: List<String>, t2: Int, t3: Signal ->
            Triple(t1, t2, t3)
        }
        return combined.map { input: Triple<List<String>, Int, Signal> ->
            val labels = input.first
            var index = input.second
            val finalLabels = labels.toMutableList()
            // showForYou is read on each emission, so a change applies from the next tab or ready
            // signal.
            if (showForYou) {
                finalLabels.add("for YOU")
            }
            // An out-of-range index falls back to the first tab, unless some tab label is empty
            val resolvedTab = finalLabels.getOrNull(index)
                ?: if (finalLabels.isNotEmpty() && !finalLabels.any { it.isEmpty() }) {
                    index = 0
                    finalLabels[0]
                } else {
                    null
                }
            // Example: with labels WOMEN and MEN and showForYou set, "for YOU" is appended; index
            // 5 misses, no label is empty, so index 0 and WOMEN are stored. With an empty label
            // the index stays 5 and null is stored.
            selectedGender = resolvedTab
            pageTypeState.set(resolvedTab)
            // The emitted index is the corrected one, which can still be out of range when null
            // was resolved.
            Pair(finalLabels.toList(), index)
        }
    }

    /**
     * Reads the configuration on each call, so toggleWishlist follows the current API version.
     */
    fun isBelnolixEnabled() =
        featureFlagsConfiguration.belnolixApiVersion() == ApiVersion.V2

    // ---- methods ----

    fun toggleWishlist(item: Item, collectionId: String?) {
        val productId = item.productId
        // With belnolix V2, this only emits (productId, priceGroup) and returns. No local list
        // update or favourite call happens here.
        if (isBelnolixEnabled()) {
            // A missing price group is sent as "00" and a missing product id as an empty string.
            val priceGroup = item.priceGroupSequence ?: "00"
            wishlistToggleEvents.onNext(Pair(productId ?: "", priceGroup))
            return
        }
        // A null favourite state counts as not favourite, so the toggle adds the product.
        val newState = item.isFavorite != true
        val homeItems = homeItems.value ?: return
        // Only the first product-list section holding a product with the same l1Id is changed;
        // every path after a match returns, so later sections keep the old state.
        for (homeItem in homeItems.filter { it.layoutData is CertonaData }) {
            val products = (homeItem.layoutData as CertonaData).products as MutableList<Item>
            val idx = products.indexOfFirst { it.l1Id == item.l1Id }
            if (idx < 0) {
                continue
            }
            // The product is replaced by a copy at the same position, which keeps the list order.
            val updated = Item.withFavorite(item, newState)
            products.removeAt(idx)
            products.add(idx, updated)

            val colorCode = item.colorCode
            if (newState) {
                // Requires non-null l1Id and colorCode; a null throws here, after the list entry
                // has already been replaced.
                favoriteListUseCase.addFavorite(
                    productId ?: "",
                    item.name ?: "",
                    item.l1Id!!,
                    colorCode!!,
                    null,
                    null,
                    item.l2Id,
                    true
                )
                belnolixDataCollectionManager.sendRequest(
                    "APPHOME",
                    "wishlist_op",
                    item.productId
                )
                val price = item.price?.toDouble() ?: 0.0
                // Only these five collection ids send the add-to-wishlist analytics event, and any
                // other id, null included, sends none. For example, "ranking" is reported as
                // "sales_ranking".
                val screenId = when (collectionId) {
                    "you_may_also_like" -> "you_may_also_like"
                    "ranking" -> "sales_ranking"
                    "recently_viewed" -> "recently_viewed"
                    "cms" -> "cms"
                    "setup" -> "product_detail_setup_products"
                    else -> null
                }
                if (screenId != null) {
                    // The same price fills both price arguments.
                    firebaseAnalyticsManager.sendAddToWishlist(
                        item.l1Id,
                        item.name ?: "",
                        price,
                        price,
                        pageTypeState.get(),
                        screenId,
                        productId ?: "",
                        item.l1Id
                    )
                }
                // The add path ends here, so the removal calls below run only when the new state
                // is false.
                return
            }
            // Removal sends no analytics event, only the belnolix one.
            favoriteListUseCase.deleteFavorite(
                CollectionProductIds(
                    item.l1Id!!,
                    colorCode!!,
                    null,
                    null,
                    item.l2Id
                )
            )
            belnolixDataCollectionManager.sendRequest(
                "APPHOME",
                "wishlistremove_op",
                item.productId
            )
            return
        }
    }

    fun onViewMoreClicked(banner: HeaderBanner?) {
        // Any other banner type, or null, sends no analytics event.
        val screenId = when (banner) {
            is TitledItemData -> "you_may_also_like"
            is EmptyHeaderBanner -> "recently_viewed"
            is FlaggedBanner -> "sales_ranking"
            else -> null
        }
        if (screenId != null) {
            firebaseAnalyticsManager.sendUaEvent(
                screenId,
                "click_view_more",
                pageGroup = pageTypeState.get()
            )
        }
        // A null banner emits nothing.
        banner?.let { clickEvents.onNext(it) }
    }

    fun onProductClicked(item: Item) {
        firebaseAnalyticsManager.sendUaEvent(
            "you_may_also_like",
            "click_product",
            item.l1Id,
            pageGroup = pageTypeState.get()
        )
        // Requires a non-null productId, and a missing l2Id is sent as an empty string.
        emitProductEvent(
            item.productId!!,
            item.l1Id,
            item.l2Id ?: "",
            item.priceGroupSequence,
            "ProductRecommendation"
        )
    }

    fun emitProductEvent(
        productId: String,
        l1Id: String?,
        l2Id: String?,
        priceGroup: String?,
        widgetId: String?
    ) {
        val dest = ProductDestination()
        dest.productId = productId
        dest.l2Id = l2Id
        dest.l1Id = l1Id
        dest.priceGroupSequence = priceGroup
        dest.moduleName = widgetId
        // Product opens share clickEvents with view-more banners, so subscribers tell them apart
        // by type.
        clickEvents.onNext(dest)
    }

    fun updateIqVisibility() {
        if (featureFlagsConfiguration.isIxtaVoEnabled()) {
            // The icon state is copied into iqButtonVisible and emitted on dismissed only when it
            // has a value.
            val showIcon = isIqIconVisible.currentValue()
            if (showIcon != null) {
                iqButtonVisible.set(showIcon)
                dismissed.onNext(showIcon)
            }
            val showChat = isIxtaVoVisible.currentValue()
            // Only a true chat flag passes the bubble text on; false or null clears the query.
            if (showChat == true) {
                val bubbleText = bubbleTextState.currentValue()
                onQueryChanged(bubbleText)
            } else {
                clearQuery()
            }
        } else {
            // With the feature off, the button hides and the query clears, whatever the visibility
            // fields hold.
            iqButtonVisible.set(false)
            clearQuery()
        }
    }

    // ---- what the home screen observes and sets ----

    /** The gender just chosen in the tabs or the spinner; the spinner dialog closes on it. */
    val genderSelected = PublishSubject.create<Signal>()

    /** Taps on the brand's top tab, which opens the web shop's top page. */
    val uniqloTopClick = PublishSubject.create<Signal>()

    val floatingTickerClick = PublishSubject.create<MediaBannerFloatingTicker>()

    /** A notice's title and message, which the screen shows in a dialog. */
    val noticeClick = PublishSubject.create<Pair<String, String>>()

    val storeSelectionClick = PublishSubject.create<Signal>()

    /** Drops the "for YOU" cell from the list shown. */
    val removeForYouItem = PublishSubject.create<Signal>()

    /** Set when loading failed, so the next view of the screen loads the home again. */
    var needsRefresh = false

    var sessionId: String = ""

    /** The chat page for the selected gender, built on each chat event and opened with the chat. */
    var ixtaVoPageUrl: String = ""

    fun showIxtaVoButton() = updateIqVisibility()

    fun onIxtaVoOpened() = onOpen()

    /** Closing the bubble counts like a dismissal of the chat. */
    fun onIxtaVoClosed() {
        onRetry()
        navigation.onNext(NavigationEvent.Dismiss)
    }

    /** The tab bindings' names: the chosen gender tab's label and the stream of its position. */
    fun setSelectedTab(tab: String?) { selectedGender = tab }

    /**
     * Returns the genderTabPosition subject itself, so emissions through either name reach the
     * same subscribers.
     */
    fun getSelectedIndexSubject(): PublishSubject<Int> = genderTabPosition

    /** The floating ticker binding's name for the ticker click stream. */
    @JvmField
    val selectTickerEvent: PublishSubject<MediaBannerFloatingTicker> = floatingTickerClick
}
