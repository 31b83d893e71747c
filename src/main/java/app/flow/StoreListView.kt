package app.flow

import app.basket.BasketItem
import app.basket.BasketList
import app.basket.BasketSummary
import app.catalogue.model2.StoreType
import app.catalogue.model2.ViewModelContract
import app.search5.RecommendedStoresBusinessModel
import app.search5.StoreBusinessModel
import app.store.FloormapEnabledStoresBusinessModel
import app.store.StoreAreaBusinessModel
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl
import io.reactivex.rxjava3.core.Observable

/**
 * Methods returning Observable are streams the screen observes. The save and show methods are one-shot
 * calls.
 */
interface StoreListView : ViewModelContract {
    fun observeErrors(): Observable<StoreBusinessModel>
    fun openStoreDetail(position: Int, storeId: String, expressCode: String)
    /**
     * parkingFlag may be null. showStoreWithDefaults always passes null for it.
     */
    fun saveStoreFromList(
        key: String,
        skuId: String?,
        storeFilter: String?,
        keyword: String?,
        area1Code: String?,
        storeType: StoreType?,
        storeItemCode: String?,
        parkingFlag: Int? = null
    )

    fun observeStoreList(): Observable<StoreAreaBusinessModel>
    fun clearStoreSource(): Observable<*>
    fun nearbyStoreSource(): Observable<*>
    fun favouriteStoreSource(): Observable<Boolean>
    fun storeSelectionUpdates(): Observable<*>
    fun allStoresSource(): Observable<*>
    fun storeListUpdates(): Observable<StoreBusinessModel>
    fun skuInventoryUpdates(stores: List<*>?, keyword: String?, query: String?): Observable<RecommendedStoresBusinessModel>
    fun observeNavigation(): Observable<BasketSummary>
    fun setRefreshing(refreshing: Boolean)
    /** The location permission as last seen by the screen; requestLocation looks up the position only with it. */
    fun setLocationPermissionGranted(granted: Boolean)
    fun requestLocation()
    fun observeLocation(): Observable<Pair<Double?, Double?>>
    fun showLocationPermissionDialog()
    fun showEmptyState()

    // The product detail screen reads the basket list and the loading state under these names.
    fun basketList(): Observable<BasketList> = observeStoreSelection()
    fun loading(): Observable<Boolean> = loadingState()
    // ... and the product count, the end of an add to basket (true when it succeeded), the added
    // basket and the floor map stores under these.
    fun basketState(): Observable<BasketSummary> = observeNavigation()
    fun basketCleared(): Observable<Boolean> = clearStoreSource().map { it as Boolean }
    fun basketUpdates(): Observable<BasketItem> = observeStoreItems()
    fun floormapConfig(): Observable<FloormapEnabledStoresBusinessModel> =
        nearbyStoreSource().map { it as FloormapEnabledStoresBusinessModel }
    // The store list screen reads these under its own names: the floor-map stores, the store
    // search's loading, the added basket as the pickup option, the baskets, an add to basket under
    // way, the basket failures, the baskets again as the user's data (their pickup stores) and the
    // product count, which tells whether the previous pickup store still holds items.
    // The floor-map stores are loaded when the screen subscribes.
    fun storeInventoryUpdates(): Observable<FloormapEnabledStoresBusinessModel> =
        floormapConfig().doOnSubscribe { loadFloormapStores() }
    fun userStateUpdates(): Observable<Boolean> = favouriteStoreSource()
    fun pickupOptionUpdates(): Observable<BasketItem> = observeStoreItems()
    fun cartUpdates(): Observable<BasketList> = observeStoreSelection()
    fun cartAddResults(): Observable<Boolean> = basketCleared()
    fun pickupStoreChangeResults(): Observable<*> = observeScheduleItems()
    fun userDataUpdates(): Observable<BasketList> = observeStoreSelection()
    fun storeNotificationResults(): Observable<BasketSummary> = observeNavigation()
    /** Refreshes the product count that storeNotificationResults delivers. */
    fun updateStoreNotificationSubscription() = hideProgress()
    /** Whether a store search has returned a result since the query last changed. */
    fun hasSearchResult(): Boolean
    fun showProgress()
    fun hideProgress()
    fun observeScheduleItems(): Observable<*>
    fun hideLoading()
    /** Loads which stores have a floor map, for nearbyStoreSource. */
    fun loadFloormapStores()
    fun setNetworkConnected(connected: Boolean)
    fun observeStoreSelection(): Observable<BasketList>
    fun saveStore(
        storeIdentifier: String,
        storeNameText: String?,
        postCodeText: String?,
        phoneText: String?,
        openTimeText: String?,
        storeType: StoreType?,
        expressCode: String?,
        distance: Int?
    )

    /**
     * Takes a source and list position in addition to the fields of saveStore.
     */
    fun searchStores(
        source: String,
        position: Int,
        storeIdentifier: String,
        storeNameText: String,
        postCodeText: String?,
        phoneText: String?,
        openTimeText: String?,
        storeType: StoreType?,
        expressCode: String?,
        distance: Int?
    )

    /**
     * Takes no StoreType or distance, unlike the other save methods, but adds store codes, flags
     * and favourite and save status.
     */
    fun saveStoreWithSchedule(
        storeIdentifier: String,
        storeNameText: String,
        postCodeText: String,
        phoneText: String?,
        openTimeText: String?,
        expressCode: String?,
        imsStoreCode: String?,
        pickupCode: String,
        intermediate: String,
        flags: Int,
        isFavorite: Boolean,
        saveStatus: String?,
    )

    fun observeStoreItems(): Observable<BasketItem>
    /**
     * Returns the current value directly instead of through a stream.
     */
    fun isNeverShowAgain(): Boolean
    /**
     * For callers that have no distance, forwards to saveStoreFromList with distance set to null.
     */
    object StoreListViewHelper {
        @JvmStatic
        fun showStoreWithDefaults(
            store: StoreListUseCaseImpl,
            storeIdentifier: String,
            storeNameText: String,
            postCodeText: String,
            phoneText: String,
            openTimeText: String,
            storeType: StoreType?,
            expressCode: String
        ) {
            store.saveStoreFromList(
                storeIdentifier,
                storeNameText,
                postCodeText,
                phoneText,
                openTimeText,
                storeType,
                expressCode,
                null,
            )
        }
    }
}
