/*
 * Drives a store-list screen. It publishes a device location into a subject and uses it to page
 * store searches through the search data manager. It also exposes subjects and repository streams
 * that the screen subscribes to. searchStores and saveStore both run buildStoreFetch, which waits
 * for the first published location that is not EMPTY_LOCATION, so setRefreshing or requestLocation
 * must publish one before a fetch can go ahead. lastRequest and currentStoreList hold the paging
 * state that buildStoreFetch reads and resets, while storeListUpdates applies StoreListMerger to
 * incoming results. Store failures are posted as Failure objects whose resolution lambda repeats
 * the same call, while basket failures go to basketErrorSubject instead.
 */
package com.dorritor.ja.catalogue.screen.storelist

import app.basket2.StoreBasketRepository
import app.basket.BasketItem
import app.basket.BasketList
import app.basket.BasketSummary
import app.product.BasketOrderDetail
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException
import app.config2.AppConfigBase as EndpointConfig
import app.config2.NetworkStateMonitor
import app.config2.SingletonHolder as StoreSelectionEvent
import app.flow.AddToCartAction
import app.flow.StockAvailabilityMapper
import app.flow.StoreFetchErrorHandler
import app.flow.StoreListMerger
import app.flow.StoreListView
import inventory.InventoryRepository
import app.inventory.InventoryL2sBusinessModel
import app.inventory.InventoryStoresBusinessModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.cast
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.location.LocationFlowProvider
import app.preferences.ReactiveSettingsStore as ProductPreferences
import app.banner.ProductListBusinessModel
import app.remoteconfig.RemoteConfigSource
import app.config.RemoteConfigModel
import app.search2.StoreApi
import app.search5.RecommendedStoresBusinessModel
import app.search5.StoreBusinessModel
import app.store4.StoreSource
import app.store.detail.StoreDetailModel
import app.store.FloormapEnabledStores
import app.store.FloormapEnabledStoresBusinessModel
import app.store.StoreAreaBusinessModel
import app.store.StoreListBusinessModel
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.Failure
import app.catalogue.model2.Failure.FailureType
import app.catalogue.model2.Failure.ResolutionType
import app.catalogue.model2.StoreType
import app.catalogue.model2.toFailureType
import v4.trimOrNull as trimmed
import java.util.concurrent.TimeUnit
import com.google.gson.Gson
import timber.log.Timber

/**
 * Members used below but not declared here, such as subscribeScheduler, observeScheduler,
 * compositeDisposable, networkStateObserver, postFailure, startLoading and stopLoading, come from
 * BaseViewModel.
 */
class StoreListUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    private val searchDataManager: StoreApi<ProductListBusinessModel, StoreBusinessModel, RecommendedStoresBusinessModel, StoreListBusinessModel>,
    private val storeDataManager: StoreSource<StoreAreaBusinessModel, StoreDetailModel>,
    private val commonPreferencesDataManager: ProductPreferences,
    private val locationDataManager: LocationFlowProvider,
    val inventoryDataManager: InventoryRepository<InventoryL2sBusinessModel, InventoryStoresBusinessModel>,
    private val storeBasketDataManager: StoreBasketRepository<BasketOrderDetail, BasketSummary, BasketItem, BasketList>,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>,
    private val featureFlagsConfiguration: EndpointConfig
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), StoreListView {

    /**
     * A BehaviorSubject replays its last value, so a fetch started after a location was published
     * uses that value at once. EMPTY_LOCATION marks "no reading yet" and is filtered out by
     * observeLocation, while NULL_LOCATION passes through and means searching without coordinates.
     */
    private val locationSubject = BehaviorSubject.create<Pair<Double?, Double?>>()
    /**
     * Set to true while the first-page search in saveStoreFromList runs, and to false on error or
     * finish; the screen reads it through favouriteStoreSource.
     */
    private val loadingStoresSubject = BehaviorSubject.create<Boolean>()
    @JvmField val recommendedStoresSubject = PublishSubject.create<StoreSelectionEvent>()
    /**
     * Collects failures from saveStoreWithSchedule, hideProgress and showProgress for
     * observeScheduleItems; as a PublishSubject it does not replay, so a late subscriber misses
     * earlier failures.
     */
    private val basketErrorSubject = PublishSubject.create<Failure>()
    /**
     * Exposed through allStoresSource; no value is pushed to it in this class.
     */
    private val filterStateSubject = BehaviorSubject.create<Pair<String, Boolean>>()
    /**
     * Pushed true when an add-to-basket request is subscribed and false when it fails; exposed
     * through clearStoreSource.
     */
    @JvmField val basketAddingSubject = BehaviorSubject.create<Boolean>()
    /**
     * Combined in skuInventoryUpdates with the saved recommended stores; combineLatest emits
     * nothing until both this subject and that source have emitted.
     */
    private val finishedFetchingRecommendStoreList = PublishSubject.create<String>()
    /**
     * Holds the latest floormap settings from loadFloormapStores and replays them to
     * nearbyStoreSource subscribers.
     */
    private val storeSearchSubject = BehaviorSubject.create<FloormapEnabledStoresBusinessModel>()

    /**
     * Parameters of the previous buildStoreFetch call; data-class equality against the new
     * parameters decides whether paging restarts.
     */
    private var lastRequest: RequestParams? = null
    /**
     * Stores loaded so far for lastRequest. Null means the next fetch starts at offset 0, and
     * hasSearchResult reports whether it is set.
     */
    internal var currentStoreList: StoreBusinessModel? = null

    override fun isNeverShowAgain() = commonPreferencesDataManager.isNeverShowAgain()

    override fun loadFloormapStores() {
        // A failed config load is replaced by a default RemoteConfigModel, so the subject still
        // gets a value. The value is switched to the main thread before it is pushed, and then
        // reduced to a Completable for executeUseCase.
        executeUseCase(
            remoteConfigDataManager.load()
                .onErrorReturnItem(RemoteConfigModel())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // Gson parses the enableStoreList JSON text into FloormapEnabledStores and
                    // pairs it with the enable flag.
                    storeSearchSubject.onNext(
                        FloormapEnabledStoresBusinessModel(
                            it.flooMapEnable,
                            Gson().fromJson(it.enableStoreList, FloormapEnabledStores::class.java)
                        )
                    )
                }
                .ignoreElement()
        )
    }

    override fun showEmptyState() {
        executeUseCase(commonPreferencesDataManager.showEmptyState())
    }

    override fun setRefreshing(flag: Boolean) {
        // Replacing the cached value with EMPTY_LOCATION means a buildStoreFetch started during
        // the refresh waits for the new reading instead of taking the stale one through
        // firstElement.
        locationSubject.onNext(EMPTY_LOCATION)
        if (flag) {
            // The location elements are cast to the nullable pair type; a failed cast surfaces as
            // an error and is replaced by NULL_LOCATION below.
            val currentLocation = locationDataManager.getLocationFlow().cast<Pair<Double?, Double?>>()
            // Falls back to an unknown location when no fix arrives within five seconds
            val timeout = Observable.timer(5L, TimeUnit.SECONDS).map { NULL_LOCATION }
            // ambArray mirrors whichever source emits first and disposes the other. If a fix
            // arrives at two seconds, the timer is dropped; if none has arrived by five seconds,
            // NULL_LOCATION wins. Errors are logged and resumed with NULL_LOCATION, so a waiting
            // fetch still receives a value.
            Observable.ambArray(currentLocation, timeout)
                .doOnError { Timber.w(it, "get current location failed") }
                .onErrorResumeNext { Observable.just(NULL_LOCATION) }
                .subscribeOn(subscribeScheduler)
                .subscribeBy(
                    onError = {
                        Timber.w(it)
                    },
                    onNext = {
                        locationSubject.onNext(it)
                    },
                )
                .addTo(compositeDisposable)
        } else {
            // With no lookup, NULL_LOCATION is published immediately, and the search then passes
            // null latitude and longitude.
            locationSubject.onNext(NULL_LOCATION)
        }
    }

    override fun searchStores(
        keyRecommendedStores: String,
        areaSelected: Int,
        skuCode: String,
        keyStores: String,
        storeFilter: String?,
        keyword: String?,
        area1Code: String?,
        storeType: StoreType?,
        storeItemCode: String?,
        parkingFlag: Int?,
    ) {
        // Both completables run concurrently, and the merge completes once both have completed.
        // buildInventoryRequest replaces a failed load with a default, so errors here come from
        // the store fetch. onErrorComplete stops the error from reaching subscribe(), which has no
        // error handler.
        Completable.mergeArray(
            buildInventoryRequest(areaSelected),
            buildStoreFetch(
                keyStores,
                skuCode,
                storeFilter,
                keyword,
                area1Code,
                storeType,
                storeItemCode,
                parkingFlag
            )
        )
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .doOnError { original ->
                val (cause, failureType) = mapFetchError(original)
                // The retry repeats the whole call with the same arguments. When the parameters
                // equal lastRequest, paging continues from currentStoreList instead of restarting.
                emitFailure(cause, failureType) {
                    searchStores(keyRecommendedStores, areaSelected, skuCode, keyStores, storeFilter, keyword, area1Code, storeType, storeItemCode, parkingFlag)
                }
            }
            .onErrorComplete()
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Unwraps recursively. A CompositeException whose first exception is
     * StoreFetchException(IOException, LOCATION) yields (IOException, LOCATION). An empty
     * composite, or any other throwable, yields the throwable itself with DEFAULT.
     */
    private fun mapFetchError(throwable: Throwable): Pair<Throwable, FailureType> {
        return when (throwable) {
            is CompositeException -> {
                throwable.exceptions.firstOrNull()?.let { mapFetchError(it) }
            }

            is StoreFetchException -> {
                throwable.rootCause to throwable.failureType
            }

            else -> null
        } ?: (throwable to FailureType.DEFAULT)
    }

    /**
     * NetworkNotAvailableException overrides whatever type was passed. For example, a
     * StoreFetchException wrapping it with INVENTORY is posted as OFFLINE. The resolution type is
     * always RETRY.
     */
    internal fun emitFailure(throwable: Throwable, failureType: FailureType, retry: () -> Unit) {
        val type = if (throwable is NetworkNotAvailableException) FailureType.OFFLINE else failureType
        postFailure(
            Failure(
                throwable, failureType = type, resolution = retry, resolutionType = ResolutionType.RETRY
            )
        )
    }

    /**
     * Only the first saved recommended-stores value is taken. checkNotNull throws
     * IllegalStateException at call time when skuCode is null, and non-String entries of list are
     * dropped. share() lets the AddToCartAction side effect run once per combined emission, even
     * though merge subscribes to recommendedStores twice.
     */
    override fun skuInventoryUpdates(list: List<*>?, skuCode: String?, basketId: String?): Observable<RecommendedStoresBusinessModel> {
        val savedRecommendedStores = searchDataManager.getRecommendedStore("key_search_recommended_stores")
            .firstElement()
            .toObservable()
        val recommendedStores = Observable.combineLatest(
            savedRecommendedStores,
            finishedFetchingRecommendStoreList,
            BiFunction<RecommendedStoresBusinessModel, String, Pair<RecommendedStoresBusinessModel, String>> { t1, t2 -> t1 to t2 }
        )
            .doOnNext(AddToCartAction(this, checkNotNull(skuCode), basketId, list.orEmpty().filterIsInstance<String>()))
            .share()
            .map { (stores, _) -> stores }
        // zipWith pairs the n-th inventory emission with the n-th recommended list, and
        // StockAvailabilityMapper turns each pair into the returned model.
        val recommendedStoresWithInventory = inventoryDataManager.observeStoreInventories().cast<Pair<String?, InventoryStoresBusinessModel?>>()
            .zipWith(recommendedStores)
            .map(StockAvailabilityMapper)
        // Lists with no stores are emitted at once without waiting for inventory. Every list,
        // empty or not, also goes through the zipped branch.
        return Observable.merge(
            recommendedStores.filter { it.stores.isEmpty() },
            recommendedStoresWithInventory
        )
    }

    override fun storeListUpdates() =
        searchDataManager.getStore("key_search_stores")
            // Merged onto the stores loaded so far and cached, so buildStoreFetch can work out the
            // next page offset and whether every store has been loaded.
            .map(StoreListMerger(this))

    override fun saveStore(
        key: String,
        skuId: String?,
        storeFilter: String?,
        keyword: String?,
        area1Code: String?,
        storeType: StoreType?,
        storeItemCode: String?,
        parkingFlag: Int?,
    ) {
        buildStoreFetch(key, skuId, storeFilter, keyword, area1Code, storeType, storeItemCode, parkingFlag)
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .doOnError {
                // Only a direct StoreFetchException is unwrapped here, without mapFetchError. Any
                // other throwable, including a CompositeException, is posted as itself with
                // DEFAULT.
                val (cause, failureType) = if (it is StoreFetchException) it.rootCause to it.failureType else it to FailureType.DEFAULT
                emitFailure(cause, failureType) {
                    saveStore(key, skuId, storeFilter, keyword, area1Code, storeType, storeItemCode, parkingFlag)
                }
            }
            .onErrorComplete()
            .subscribe()
            .addTo(compositeDisposable)
    }

    override fun observeErrors() = searchDataManager.getStore("key_search_stores_filter")

    override fun hasSearchResult() = currentStoreList != null

    override fun allStoresSource() = filterStateSubject.hide()

    /**
     * Stays false until the screen calls setLocationPermissionGranted, so requestLocation
     * publishes NULL_LOCATION until then.
     */
    private var locationPermissionGranted = false

    override fun setLocationPermissionGranted(granted: Boolean) {
        locationPermissionGranted = granted
    }

    // Without the permission no lookup runs and stores are searched without coordinates.
    override fun requestLocation() = setRefreshing(locationPermissionGranted)

    /**
     * The filter compares by pair equality. EMPTY_LOCATION and DEFAULT_LOCATION are dropped, while
     * NULL_LOCATION passes through.
     */
    override fun observeLocation(): Observable<Pair<Double?, Double?>> =
        locationSubject.filter { it != EMPTY_LOCATION }

    /**
     * Area loading is requested with true. On error, loading stops and an OFFLINE failure with a
     * retry is posted whatever the cause. doFinally stops loading on every outcome, and the error
     * is completed before the completable reaches executeInternal.
     */
    override fun showLocationPermissionDialog() {
        executeInternal(
            storeDataManager.fetchAreas(true)
                .subscribeOn(subscribeScheduler)
                .doOnError {
                    stopLoading()
                    emitFailure(it, FailureType.OFFLINE) { showLocationPermissionDialog() }
                }
                .doFinally { stopLoading() }
                .onErrorComplete(),
            ResolutionType.RETRY
        ) {
            showLocationPermissionDialog()
        }
    }

    override fun observeStoreItems(): Observable<BasketItem> = storeBasketDataManager.basketObservable()

    override fun observeNavigation(): Observable<BasketSummary> = storeBasketDataManager.productCountObservable()

    override fun storeSelectionUpdates() = recommendedStoresSubject.hide()

    override fun observeStoreSelection(): Observable<BasketList> = storeBasketDataManager.basketsObservable()

    override fun nearbyStoreSource() = storeSearchSubject.hide()

    override fun observeStoreList(): Observable<StoreAreaBusinessModel> = storeDataManager.observeUpdates()

    /**
     * hide() returns plain observables, so callers cannot cast them back to subjects and emit. The
     * loading, basket-adding and basket-error subjects are exposed this way.
     */
    override fun favouriteStoreSource() = loadingStoresSubject.hide()

    override fun clearStoreSource() = basketAddingSubject.hide()

    override fun observeScheduleItems() = basketErrorSubject.hide()

    // A screen's connection reading goes to the monitor, whose connectionState lets failed loads retry
    override fun setNetworkConnected(connected: Boolean) = networkStateObserver.stateFlow.onNext(connected)

    /**
     * Runs only the config-backed inventory request. Any error goes to a StoreFetchErrorHandler
     * built with this, key, areaSelected and skuCode, and is then completed.
     */
    override fun openStoreDetail(areaSelected: Int, key: String, skuCode: String) {
        buildInventoryRequest(areaSelected)
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .doOnError(StoreFetchErrorHandler(this, key, areaSelected, skuCode))
            .onErrorComplete()
            .subscribe()
            .addTo(compositeDisposable)
    }

    override fun saveStoreWithSchedule(
        l2Id: String,
        priceGroup: String,
        communicationCode: String,
        skuCode: String?,
        g1kColorCode: String?,
        g1ImsStoreId4: String?,
        g1ImsStoreId5: String?,
        g1ImsStoreId6: String,
        basketId: String,
        quantity: Int,
        areaSelected: Boolean,
        recommendedStores: String?,
    ) {
        // A fixed true is passed between quantity and areaSelected. doOnSubscribe sits below
        // subscribeOn, so startLoading and the true emission run on the calling thread before the
        // request starts. Because onErrorComplete turns a failure into completion, hideProgress
        // runs after both success and failure, and doFinally stops loading either way.
        storeBasketDataManager.addItemToBasket(l2Id, priceGroup, communicationCode, skuCode, g1kColorCode, g1ImsStoreId4, g1ImsStoreId5, g1ImsStoreId6, basketId, quantity, true, areaSelected, recommendedStores)
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .doOnSubscribe {
                startLoading()
                basketAddingSubject.onNext(true)
            }
            .doFinally { stopLoading() }
            .doOnError {
                basketAddingSubject.onNext(false)
                basketErrorSubject.onNext(
                    Failure(
                        it, failureType = it.toFailureType(FailureType.BASKET), resolution = {
                            saveStoreWithSchedule(l2Id, priceGroup, communicationCode, skuCode, g1kColorCode, g1ImsStoreId4, g1ImsStoreId5, g1ImsStoreId6, basketId, quantity, areaSelected, recommendedStores)
                        }, resolutionType = ResolutionType.UNDEFINED
                    )
                )
            }
            .onErrorComplete()
            .subscribe { hideProgress() }
            .addTo(compositeDisposable)
    }

    override fun saveStoreFromList(
        key: String,
        skuId: String?,
        storeFilter: String?,
        keyword: String?,
        area1Code: String?,
        storeType: StoreType?,
        storeItemCode: String?,
        parkingFlag: Int?,
    ) {
        // Requests the first page only: limit 20, offset 0, with no distance unit or coordinates.
        // lastRequest and currentStoreList are left untouched. A failure is posted as INVENTORY
        // unless emitFailure turns it into OFFLINE.
        executeInternal(
            searchDataManager.searchStoresSorted(
                key,
                skuId,
                storeFilter,
                keyword = keyword,
                area1Code = area1Code,
                storeType = storeType?.toEntityType(),
                storeItemCode = storeItemCode,
                parkingFlag = parkingFlag,
                limit = 20,
                offset = 0,
                normalizedSkuId = skuId?.trimmed() ?: "",
            )
                .subscribeOn(subscribeScheduler)
                .doOnSubscribe { loadingStoresSubject.onNext(true) }
                .doOnError {
                    loadingStoresSubject.onNext(false)
                    emitFailure(it, FailureType.INVENTORY) {
                        saveStoreFromList(key, skuId, storeFilter, keyword, area1Code, storeType, storeItemCode)
                    }
                }
                .doFinally { loadingStoresSubject.onNext(false) }
                .onErrorComplete(),
            ResolutionType.RETRY
        ) {
            saveStoreFromList(key, skuId, storeFilter, keyword, area1Code, storeType, storeItemCode)
        }
    }

    override fun hideProgress() {
        // Refreshes the basket product count without touching the loading state. A failure goes to
        // basketErrorSubject with UNDEFINED resolution and a lambda that repeats the refresh.
        storeBasketDataManager.refreshProductCount()
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .doOnError {
                basketErrorSubject.onNext(
                    Failure(
                        it, failureType = it.toFailureType(FailureType.BASKET), resolution = { hideProgress() }, resolutionType = ResolutionType.UNDEFINED
                    )
                )
            }
            .onErrorComplete()
            .subscribe()
            .addTo(compositeDisposable)
    }

    override fun showProgress() {
        // startLoading runs on subscribe. onErrorComplete turns a failed basket fetch into
        // completion, so the subscribe callback calls stopLoading after both success and failure.
        storeBasketDataManager.fetchBaskets()
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .doOnSubscribe {
                startLoading()
            }
            .doOnError {
                basketErrorSubject.onNext(
                    Failure(
                        it, failureType = it.toFailureType(FailureType.BASKET), resolution = { showProgress() }, resolutionType = ResolutionType.UNDEFINED
                    )
                )
            }
            .onErrorComplete()
            .subscribe { stopLoading() }
            .addTo(compositeDisposable)
    }

    /**
     * A failed config load is replaced by a default model and the result is discarded, so this
     * completes either way.
     */
    fun buildInventoryRequest(areaSelected: Int): Completable {
        return remoteConfigDataManager.load()
            .onErrorReturn { RemoteConfigModel() }
            .flatMapCompletable { Completable.complete() }
    }

    fun buildStoreFetch(
        key: String,
        skuId: String?,
        storeFilter: String?,
        keyword: String?,
        area1Code: String?,
        storeType: StoreType?,
        storeItemCode: String?,
        parkingFlag: Int?,
    ): Completable {
        // Location errors are wrapped with LOCATION. firstElement takes the first usable location,
        // so the fetch waits until setRefreshing or requestLocation publishes one.
        return observeLocation()
            .subscribeOn(subscribeScheduler)
            .onErrorResumeNext { throwable: Throwable ->
                Observable.error<Pair<Double?, Double?>>(StoreFetchException(throwable, FailureType.LOCATION))
            }
            .firstElement()
            .flatMapCompletable { location ->
                val params = RequestParams(skuId, location, keyword, area1Code, storeType, storeItemCode, parkingFlag)
                // A different query starts paging from the beginning again
                if (lastRequest != params) {
                    currentStoreList = null
                }
                lastRequest = params
                // Paging example: with totalCount 45 and 40 stores loaded, the next request asks
                // for 20 stores at offset 40; with 45 loaded, no request is made. Because key and
                // storeFilter are not in RequestParams, changing only those keeps the current
                // offset.
                val allStoresLoaded = currentStoreList?.let { it.totalCount <= it.stores.size }
                val fetch = if (allStoresLoaded == true) {
                    Completable.complete()
                } else {
                    // The distance unit follows the feature flag: kilometres when it is enabled,
                    // otherwise miles.
                    val distanceUnit = if (featureFlagsConfiguration.isKilometerUnitEnabled()) {
                        StoreApi.DistanceUnit.KILOMETERS
                    } else {
                        StoreApi.DistanceUnit.MILES
                    }
                    searchDataManager.searchStoresSorted(
                        key,
                        skuId,
                        storeFilter,
                        distanceUnit,
                        location.first?.toString(),
                        location.second?.toString(),
                        keyword,
                        area1Code,
                        storeType?.toEntityType(),
                        storeItemCode,
                        parkingFlag,
                        20,
                        currentStoreList?.stores?.size ?: 0,
                        skuId?.trimmed() ?: "",
                    )
                }
                // Search errors are wrapped with INVENTORY, so mapFetchError can tell them apart
                // from LOCATION errors. stopLoading runs even when the fetch was skipped because
                // all stores were loaded.
                fetch.subscribeOn(subscribeScheduler)
                    .onErrorResumeNext { Completable.error(StoreFetchException(it, FailureType.INVENTORY)) }
                    .doFinally { stopLoading() }
            }
    }

    /**
     * Location is part of equality, so a new reading, even for the same query, resets
     * currentStoreList and paging restarts at offset 0.
     */
    data class RequestParams(
        val skuId: String?,
        val location: Pair<Double?, Double?>,
        val keyword: String?,
        val area1Code: String?,
        val storeType: StoreType?,
        val storeItemCode: String?,
        val parkingFlag: Int?,
    )

    /**
     * Carries the failure type chosen where the error was wrapped. rootCause is also passed to
     * Exception as its cause, and the catching code posts it in place of the wrapper.
     */
    class StoreFetchException(
        val rootCause: Throwable,
        val failureType: FailureType,
    ) : Exception(rootCause)

    /**
     * DEFAULT_LOCATION refers to the same pair as EMPTY_LOCATION, so observeLocation filters it
     * out as well, while NULL_LOCATION carries two nulls that pass through.
     */
    companion object {
        val EMPTY_LOCATION = Pair(-1.0, -1.0)

        val NULL_LOCATION = Pair<Double?, Double?>(null, null)

        @JvmField
        val DEFAULT_LOCATION = EMPTY_LOCATION
    }
}
