package app.flow

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.catalogue.model2.ParkingAvailability
import app.catalogue.model2.ProductSort
import app.catalogue.model2.StoreArea2
import app.catalogue.model2.StoreType
import app.basket.BasketList
import app.basket.BasketSummary
import app.catalogue.model2.ErrorData
import app.collections.FilterResult
import app.collections.SelectedStore
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import app.membership.MembershipPresenter
import app.productdetail.ProductDetailRepository
import app.productdetail.ProductDetailViewModel2
import app.store.GeoPoint
import app.store.StoreListItem
import app.store.selection2.StoreSettingsView
import account.AccountSettingModel
import paging.PagingStatus
import v4.formatStoreId
import v4.isKeywordValid
import v4.trimOrNull
import viewmodel.UseCaseViewModel
import java.util.Calendar
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

/**
 * Drives store search for a product: sends analytics, runs filtered searches and fetches the
 * basket before an inventory purchase.
 */
class StoreSearchViewModel(
    val useCase: StoreListView,
    val memberDataSource: MembershipPresenter,
    private val productUseCase: ProductDetailRepository,
    private val storeSelectionUseCase: StoreSettingsView,
    val calendar: Calendar,
    private val analyticsManager: AnalyticsTracker,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    private val featureFlagsConfiguration: AppConfigBase,
    val location: GeoPoint,
    private val observeOnScheduler: Scheduler,
    private val subscribeOnScheduler: Scheduler
) : UseCaseViewModel(useCase) {

    var isRefreshing = false

    var storeCode: String? = null
    var storeName: String? = null
    var storeAddress: String? = null
    var storePhone: String? = null
    var storeHours: String? = null
    var storeSource: String? = null
    var storeStatus: String? = null
    var storeMode: String? = null

    val storeItemsSubject: BehaviorSubject<List<StoreListItem>> = BehaviorSubject.create()
    val hasItemsSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val filteredStoresSubject: BehaviorSubject<List<StoreListItem>> = BehaviorSubject.create()

    val hasActiveFilters = ObservableBoolean(false)
    val isEmptyVisible = ObservableBoolean(false)
    val selectedStoreSubject = PublishSubject.create<Pair<Int, StoreListItem>>()
    val searchSubject = PublishSubject.create<SingletonHolder>()
    val filterSubject = PublishSubject.create<SingletonHolder>()
    val refreshSubject = PublishSubject.create<SingletonHolder>()
    val closeSubject = PublishSubject.create<SingletonHolder>()
    val pagingSubject = PublishSubject.create<PagingStatus>()
    val isNoStores = ObservableBoolean(false)
    val isNoResults = ObservableBoolean(false)
    var selectedItem: StoreListItem? = null
    val isCartVisible = ObservableBoolean(false)
    val clearSubject = PublishSubject.create<SingletonHolder>()
    val linkSubject = PublishSubject.create<SingletonHolder>()
    var coordinates: Pair<Double, Double>? = null
    var searchText: String? = null
    val selectedKeywordSubject = PublishSubject.create<Pair<String, String>>()
    val storeSelectedSubject = PublishSubject.create<SelectedStore>()
    var lastSearchText: String? = null
    /** The product's chosen l2, which the store list sets as [l2Id]. */
    var skuL2Id: String
        get() = l2Id
        set(value) { l2Id = value }
    var keyword: String? = null
    var storeFilterText: String? = null
    var storeIds: List<String>? = null
    val reloadSubject = PublishSubject.create<SingletonHolder>()
    var radius = 0.0
    var selectedCode: String? = null
    val basketListSubject = PublishSubject.create<BasketList>()
    val filterResultSubject = PublishSubject.create<FilterResult>()
    val actionSubject = PublishSubject.create<ProductDetailViewModel2.StoreAction>()

    val queryField = ObservableField<String>("")
    val isSearchInProgress = ObservableBoolean(false)
    val isLoadingState = ObservableBoolean(false)
    val isErrorVisible = ObservableBoolean(false)
    val retrySubject = PublishSubject.create<SingletonHolder>()
    val backSubject = PublishSubject.create<SingletonHolder>()

    val errorState = useCase.failureState().map { toUiState(it) }
    val storeItemSubject = PublishSubject.create<StoreListItem>()
    val isStoreListLoaded = ObservableBoolean(false)
    val listKeyword = ObservableArrayList<String>()
    val reloadStoresSubject = PublishSubject.create<SingletonHolder>()
    val searchCompleteSubject = PublishSubject.create<SingletonHolder>()
    var isLocationSearch = false
    var query = ""
    var lastQuery = ""
    var basket: AccountSettingModel? = null
    var pendingBasketAction: Runnable? = null
    var isFromSearch = false
    var isKeywordSearch = false
    var floorMapTracked: Boolean = false
    var storeListFilter: StoreListFilterParams? = null
    var selectedIndex: Int = -1

    // Read and set by the store list screen (StoreListFragment, StoreListSectionFactory).
    val observeScheduler: Scheduler get() = observeOnScheduler
    val subscribeScheduler: Scheduler get() = subscribeOnScheduler
    val compositeDisposable: CompositeDisposable get() = disposables
    val featureFlags: AppConfigBase get() = featureFlagsConfiguration
    // The filter button's location-service tap and the in-store purchase are tracked through this.
    val analyticsTracker: AnalyticsTracker3 get() = firebaseAnalyticsManager
    val isSearching: Boolean get() = isKeywordSearch
    // The stores with a floor map (Remote Config's floormap_enabled_stores) are the ones the list marks.
    val selectedStoreIds: List<String> get() = listKeyword

    lateinit var productId: String
    lateinit var skuCode: String
    lateinit var l2Id: String
    lateinit var l1Id: String
    lateinit var productName: String
    lateinit var colorName: String
    lateinit var sizeName: String
    lateinit var pldName: String
    lateinit var colorCode: String
    lateinit var sizeCode: String
    lateinit var pldCode: String
    var skuFilters: List<String> = emptyList()
    var productPrice = 0.0
    var priceGroupSequence: String? = null

    val locationPermissionGranted = ObservableBoolean(false)
    val locationServiceEnabled = ObservableBoolean(false)
    val gpsOffEvents = PublishSubject.create<SingletonHolder>()
    val locationPermissionRequests = PublishSubject.create<SingletonHolder>()
    val recommendStoresEnabled = ObservableBoolean(featureFlagsConfiguration.isStoreRecommendationsEnabled())
    val showStoresWithoutSku = ObservableBoolean(false)
    val basketLimitExceeded = ObservableBoolean(false)

    // The highlighted store row: -1 until one is claimed, cleared again when the list changes.
    var lastSelectedStoreIndex: Int by this::selectedIndex
    var firstHighlightIndex: Int by this::selectedIndex
    var keepSelectedStoreIndex = false
    var neverShowAgain = false

    var pickupOptionId: String? = null
    var pickupOptionName: String? = null
    var newStoreName = ""
    var previousStoreName = ""
    var isPrevStoreNotificationSubscribed = false
    val storeNotificationPrefetchFinished = PublishSubject.create<SingletonHolder>()
    // (previous store name, new store name)
    val pickupStoreConfirmations = PublishSubject.create<Pair<String, String>>()

    val storeListItems get() = storeItemsSubject
    val scheduleItems get() = storeItemsSubject
    // Whether any filter is set, and whether the last search had a keyword.
    val filterSummary get() = hasActiveFilters
    var searchKeywords: Boolean by this::isKeywordSearch

    // The pickup store that store inventory purchase searches from: the user's own store.
    fun selectedPickupStoreId(): String? = storeSelectionUseCase.getSettings()?.g1ImsStoreId6
    val pagingState get() = pagingSubject
    val clickFilterOption get() = filterSubject
    // Login promotion asked for before an in-store purchase; the parked purchase waits for it.
    val velviBexRequests get() = actionSubject
    var inventoryPurchasePendingStatus: Runnable? by this::pendingBasketAction
    val linkageStatus: AccountSettingModel? get() = basket

    // Read by the store inventory purchase (app.task.PriceReportTask): whether the add goes to
    // another store than the selected one (sent as the update flag) and the cart's etag.
    @JvmField
    var useOtherStore = false
    @JvmField
    var storeDetail: String? = null

    fun errorEvents() = observeErrorData()

    // The cart-added sheet watches these: a cart add under way and the store list loading.
    val storeListLoading get() = isSearchInProgress
    val storeListState get() = isLoadingState

    // The store list screen reads these under its own names: a store row click as (position,
    // store), the store kept for an inventory purchase, the link request as a login request, and
    // the floor-map stores' arrival as a list refresh.
    val storeClicks get() = selectedStoreSubject
    val searchFilter get() = storeListFilter
    var selectedStore: StoreListItem? by this::selectedItem
    val loginRequests get() = linkSubject
    val refreshList get() = hasItemsSubject

    // The recommended stores with stock, shown in their own section above the store list.
    val recommendedStores: BehaviorSubject<List<StoreListItem>> = BehaviorSubject.create()

    /** The user's own store, which the store rows mark as selected. */
    val storeId: ObservableField<String> = ObservableField(storeSelectionUseCase.getSettings()?.g1ImsStoreId6)
    val storeItems get() = recommendedStores
    // Each signal shows the last recommended list again: the recommended section's header sends
    // one when it binds (CartViewModel.recommendStores, through LoadCompleteHandler).
    val recommendStoresRefresh get() = searchCompleteSubject

    // Stores are searched again for the SKU now shown, as after a colour or size change.
    fun fetchStores(skuCode: String) = searchStores(skuCode)

    // The store list screen's own names for the subjects above: a filter change redraws its menu,
    // the sort category tap, the shop-the-look tap, a list refresh and a filter update; the tap on
    // a row's floor map; the basket repository (the basket fetched before an in-store purchase)
    // and the store selection, which keeps the store chosen for pickup.
    val notifySearchFilterChange get() = searchSubject
    val clickSortCategory get() = refreshSubject
    val shoptheLookClickSubject get() = closeSubject
    val listRefreshEvents get() = reloadSubject
    val filterUpdates get() = reloadStoresSubject
    val notifyCurrentItemSelection get() = storeItemSubject
    val cartRepository get() = productUseCase
    val pickupStoreRepository get() = storeSelectionUseCase

    // The basket's product count when the store switch opens.
    val switchStoreEvents = PublishSubject.create<Int>()
    // The user's baskets, whose pickup stores are compared with the selected store.
    val userDataResults = PublishSubject.create<BasketList>()
    // The product count read when the pickup store changes.
    val notificationSubscriptionResults = PublishSubject.create<BasketSummary>()
    // Failed basket calls of an in-store purchase.
    val purchaseErrors = PublishSubject.create<ErrorData>()

    // A store row marks the user's store for an in-store purchase when the product can be bought
    // there (its price group is known), the basket is ready (the account is linked to it) and the
    // configuration is enabled; hasSelection records that a row has taken the mark.
    val productState get() = this
    val canPurchase get() = priceGroupSequence != null
    val basketState get() = this
    fun isReady() = basket?.hasLinkage == true
    val storeInventoryUseCase get() = featureFlagsConfiguration
    var hasSelection = false

    /**
     * After a login the purchase parked for it runs for the store that is still selected.
     */
    fun resumePurchase(store: StoreListItem) {
        selectedItem = store
        pendingBasketAction?.run()
        pendingBasketAction = null
    }


    /**
     * The item is kept as selectedItem before anything is sent, so later steps can read it.
     */
    fun onStoreInventoryClick(item: StoreListItem) {
        selectedItem = item

        with(item) {
            // RECOMMEND wins over keyword search. Otherwise the label is Keyword or Geo, depending
            // on the last searchStores call.
            if (displayedStoreType == ProductSort.RECOMMEND) {
                analyticsManager.sendEvent(
                    category = "FindInStore",
                    action = "Click_StoreInventory",
                    label = "Recommend",
                    value = 1,
                    dimension7 = skuL2Id
                )

                firebaseAnalyticsManager.sendUaEvent(
                    category = "find_in_store",
                    action = "click_store_inventory",
                    label = "recommend",
                    storeId = imsStoreId6.formatStoreId(),
                    l2Id = skuL2Id
                )
            } else if (isKeywordSearch) {
                analyticsManager.sendEvent(
                    category = "FindInStore",
                    action = "Click_StoreInventory",
                    label = "Keyword",
                    value = 1,
                    dimension7 = skuL2Id
                )

                firebaseAnalyticsManager.sendUaEvent(
                    category = "find_in_store",
                    action = "click_store_inventory",
                    label = "keyword",
                    storeId = imsStoreId6.formatStoreId(),
                    l2Id = skuL2Id
                )
            } else {
                analyticsManager.sendEvent(
                    category = "FindInStore",
                    action = "Click_StoreInventory",
                    label = "Geo",
                    value = 1,
                    dimension7 = skuL2Id
                )

                firebaseAnalyticsManager.sendUaEvent(
                    category = "find_in_store",
                    action = "click_store_inventory",
                    label = "geo",
                    storeId = imsStoreId6.formatStoreId(),
                    l2Id = skuL2Id
                )
            }

        }

        // Searches opened from search go through the basket fetch, and all others emit a link
        // event.
        if (isFromSearch) {
            fetchBasket()
        } else {
            linkSubject.onNext(SingletonHolder.INSTANCE)
        }
    }

    /**
     * Sent once per view model instance. storeType must be a decimal number: toLong throws on
     * anything else, and the flag then stays false.
     */
    fun trackFloorMapSearch(storeType: String) {
        if (floorMapTracked.not()) {
            firebaseAnalyticsManager.sendUaEvent(
                    category = "floor_map",
                    action = "display_floor_map",
                    label = "search_in_other_stores",
                    storeId = storeType.toLong())
            // Set only after sending, so later calls do nothing.
            floorMapTracked = true
        }
    }

    /**
     * Runs the basket fetch now when linked, or parks it until linkage completes.
     */
    fun fetchBasket() {
        val basketAction = Runnable {
            productUseCase.fetchBasketList()
        }

        // Without a linked account the fetch is kept until the linkage has been completed.
        val isLinked = basket?.hasLinkage == true
        // A null basket counts as not linked.
        if (isLinked) {
            basketAction.run()
        } else {
            Timber.d("fetchBasket is executed without linkage")
            // Only the latest parked fetch is kept, replacing any earlier one.
            pendingBasketAction = basketAction
            actionSubject.onNext(ProductDetailViewModel2.StoreAction.STORE_INVENTORY_PURCHASE)
        }
    }

    /**
     * A null query leaves the keyword property unchanged. The query is still passed to saveStore
     * as given, including null.
     */
    fun searchStores(query: String?) {
        if (query != null) keyword = query
        val filterParams = storeListFilter

        // This local keyword shadows the property and comes from the filter params, not from
        // query.
        val keyword = filterParams?.keyword?.trim()?.trimOrNull()
        // The DEFAULT area and the NORMAL store type mean no filter, so both are sent as null.
        val area = filterParams?.area1Code?.takeIf { it != StoreArea2.DEFAULT }?.areaCode?.toString()
            ?.trimOrNull()
        val type = filterParams?.storeType?.takeIf { it != StoreType.NORMAL }?.let { it }
        // Carry type raw values are comma-joined, e.g. raw values 1 and 3 give "1,3".
        val items =
            filterParams?.storeItemCode?.joinToString(",", transform = ItemCodeToString)
                ?.trimOrNull()

        // Parking is yes or nothing: any non-empty selection sends TRUE's raw value, whichever
        // values were picked. Null or empty sends null.
        val parking =
            filterParams?.parkingFlag?.let { if (it.isNotEmpty()) ParkingAvailability.TRUE else null }?.rawValue

        // With no filter params the previous hasActiveFilters value stays.
        filterParams?.apply {
            hasActiveFilters.set(hasActiveFilters())
        }

        // Taken from the filter keyword, not the query argument. It picks the analytics label for
        // later inventory clicks.
        isKeywordSearch = keyword.isKeywordValid()

        // skuL2Id is lateinit and throws if read before it is set. Here it is read only when the
        // feature is enabled.
        useCase.saveStore("key_search_stores", query, if (featureFlagsConfiguration.isFeatureEnabled()) skuL2Id else null, keyword, area, type, items, parking)
    }
}
