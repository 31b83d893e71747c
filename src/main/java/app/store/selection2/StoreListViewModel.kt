/*
 * Holds the store selection screen's state: data-binding flags, replaying subjects for the nearby,
 * recommended and selected stores, and event subjects for taps and paging status. loadStores reads
 * the first location from storeListUseCase and asks storeSelectionUseCase either to save a store
 * for cityName in location mode or to show store details; the handler objects in this package then
 * write results back into the subjects. Read-only getters expose hide() views so screens cannot
 * emit into them. Subscriptions go into the inherited disposables, which onCleared clears.
 */
package app.store.selection2

import app.analytics.AnalyticsTracker3
import app.catalogue.model2.DistanceUnit
import app.catalogue.model2.Failure
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import app.flow.StoreListView
import app.store.StoreListItem
import app.store.StoreListItemBusinessModel
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl
import app.catalogue.model2.ErrorData
import app.store.StoreListItem as Store
import paging.PagingStatus
import v4.isNotNullOrEmpty
import viewmodel.UseCaseViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * storeSelectionUseCase is handed to UseCaseViewModel, whose observeErrorData and disposables this
 * class relies on.
 */
class StoreListViewModel internal constructor(
    val storeSelectionUseCase: StoreSettingsView,
    val storeListUseCase: StoreListView,
    val featureFlagsConfiguration: AppConfigBase,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler,
) : UseCaseViewModel(storeSelectionUseCase) {

    /**
     * Picks the saveStore path in loadStores and decides whether mapped rows keep their stock
     * status.
     */
    var isLocationBased = false

    /**
     * In location mode a null city makes loadStores request nothing.
     */
    var cityName: String? = null

    var storeIds: List<String>? = null

    /**
     * Publish subjects keep no value: events sent before a subscriber attaches are lost.
     */
    val storeDetailRequests = PublishSubject.create<SingletonHolder>()
    val storeMapRequests = PublishSubject.create<SingletonHolder>()
    val storeSelectionRequests = PublishSubject.create<SingletonHolder>()
    /**
     * Fed by StoreSelectedHandler and exposed as backEvents.
     */
    val storeSelectedEvents = PublishSubject.create<SingletonHolder>()

    val hasRecommendations = ObservableBoolean(false)
    /**
     * Replays the latest list to new subscribers; requestScrollTo reads it, and both
     * NearbyStoresHandler and RecommendedStoresHandler write it.
     */
    val nearbyStores = BehaviorSubject.create<List<StoreListItem>>()
    /**
     * Holds the filtered list published by RecommendedStoresMapper.
     */
    val recommendedStores = BehaviorSubject.create<List<StoreListItem>>()

    /**
     * Set by SelectedStoreHandler and exposed as storeListUpdates.
     */
    val selectedStore = BehaviorSubject.create<SingletonHolder>()
    val storeSelectionResult = BehaviorSubject.create<SingletonHolder>()

    /**
     * LocationResultHandler clears this ten seconds after a result with no latitude.
     */
    val isLoading = ObservableBoolean(false)
    val searchQuery = ObservableField<String>("")
    /**
     * One of the three conditions for showing a row's distance in mapToStoreItems.
     */
    val isCoordinateReady = ObservableBoolean(false)

    val isSearching = ObservableBoolean(false)

    /**
     * Read when loadStores receives a location and passed on to saveStore.
     */
    val isFilterEnabled = ObservableBoolean(false)

    /**
     * The index is -1 when the item is in neither list.
     */
    val scrollToItemEvents = PublishSubject.create<Pair<Int, StoreListItem>>()

    /**
     * EmptyStateHandler and StoreStatusHandler emit here; as a publish subject it drops statuses
     * sent before the screen subscribes.
     */
    val screenState = PublishSubject.create<PagingStatus>()

    val isRefreshing = ObservableBoolean(false)

    /**
     * Set when the store selection screen is opened for a product (the change-location flow).
     */
    var isChangeLocationFeatureOn = false

    var l2Id: String? = null

    var skuFilters: List<String>? = null

    val networkConnected = ObservableBoolean(false)

    val gpsEnabled = ObservableBoolean(false)

    /**
     * Read once at construction, so later config changes are not reflected.
     */
    val recommendStoreEnabled = ObservableBoolean(featureFlagsConfiguration.isStoreRecommendationsEnabled())

    /**
     * These getters return the constructor's objects under other names, the same references rather
     * than copies.
     */
    val locationUseCase get() = storeListUseCase

    val storeUseCase get() = storeSelectionUseCase

    val mainScheduler get() = observeOnScheduler

    val ioScheduler get() = subscribeOnScheduler

    val compositeDisposable get() = disposables

    /**
     * hide() gives a view that cannot be cast back to the subject to emit into it.
     */
    val stores: Observable<List<Store>> get() = nearbyStores.hide()

    val recommendStores: Observable<List<Store>> get() = recommendedStores.hide()

    val pagingState: Observable<PagingStatus> get() = screenState.hide()

    // A change of the selected store redraws the recommended stores, which mark the current one
    val storeListUpdates: Observable<SingletonHolder> get() = selectedStore.hide()

    // A store chosen on the screen closes it
    val backEvents: Observable<SingletonHolder> get() = storeSelectedEvents.hide()

    val showNearestStoreEvents = PublishSubject.create<SingletonHolder>()
    // A row's tap (requestScrollTo) opens that store
    val storeClicks: Observable<Pair<Int, Store>> get() = scrollToItemEvents
    // The location cell's button asks for the permission first, then for the location service
    val locationPermissionClicks get() = storeSelectionRequests
    val gpsOffClicks get() = storeMapRequests
    val activityEvents = PublishSubject.create<SingletonHolder>()

    /**
     * Errors come from UseCaseViewModel's observeErrorData.
     */
    fun errors(): Observable<ErrorData> = observeErrorData()

    // Whether the location is known, read at the time of the call
    fun locationState(): BehaviorSubject<Boolean> = BehaviorSubject.createDefault(currentLocation != null)

    // The list's end (true) asks for the next page of stores
    fun setRefreshState(refreshing: Boolean) {
        isRefreshing.set(refreshing)
        // Only true reloads, with forceRefresh; false just clears the flag.
        if (refreshing) loadStores(forceRefresh = true)
    }

    /**
     * Set by LocationResultHandler only when both coordinates are present; null hides every row's
     * distance and makes locationState emit false.
     */
    var currentLocation: Pair<Double, Double>? = null

    /**
     * An empty string counts as no postal code and is sent as null.
     */
    var postalCode: String = ""

    /**
     * Distance unit follows isMetric on each call; showDistance needs isCoordinateReady, a known
     * location and a non-empty distance, so a row with distance "1.2" still hides it until both
     * other conditions hold. storeInvPurchaseAvailable comes from the stock status even outside
     * location mode, where stockStatus itself is null.
     */
    fun mapToStoreItems(storeListItemBusinessModel: List<StoreListItemBusinessModel>): List<StoreListItem> {
        return storeListItemBusinessModel.map { store ->
            StoreListItem(
                storeName = store.displayName,
                storeTypeCode = store.storeTypeCode,
                genders = store.availableGenders,
                businessHour = store.openHours,
                distance = store.distance,
                distanceUnit = if (featureFlagsConfiguration.isMetric()) DistanceUnit.KM.format else DistanceUnit.MILE.format,
                stockStatus = if (isLocationBased) store.stockStatus else null,
                orderAndPickFlag = store.orderAndPickFlag,
                showDistance = isCoordinateReady.get() && currentLocation != null && store.distance.isNotNullOrEmpty(),
                storeInvPurchaseAvailable = store.stockStatus?.isAvailable,
                imsStoreId6 = store.g1ImsStoreId6,
                businessStatus = store.businessStatus
            )
        }
    }

    /**
     * Takes only the first location emitted, subscribing on the io scheduler; a lookup error is
     * replaced through StoreFetchErrorMapper by a StoreFetchException with the LOCATION failure
     * type. forceRefresh is passed through to whichever use case call is made.
     */
    fun loadStores(forceRefresh: Boolean) {
        val locationSource = storeListUseCase.observeLocation()
                .subscribeOn(subscribeOnScheduler).onErrorResumeNext(StoreFetchErrorMapper)
        // Latitude and longitude may be null and are then sent as null, not as text.
        val disposable = locationSource.firstElement().subscribeBy { (latitude, longitude) ->
            if (isLocationBased) {
                cityName?.let {
                    storeSelectionUseCase.saveStore(
                        it,
                        null,
                        postalCode.takeIf { _postalCode ->
                            _postalCode.isNotNullOrEmpty()
                        },
                        latitude?.toString(),
                        longitude?.toString(),
                        null,
                        null,
                        null,
                        "1,2",
                        isFilterEnabled.get(),
                        null,
                        forceRefresh
                    )
                }
            } else {
                // Outside location mode no city is needed; coordinates and postal code go to
                // showStoreDetails.
                storeSelectionUseCase.showStoreDetails(
                    null,
                    null,
                    latitude?.toString(),
                    longitude?.toString(),
                    if (postalCode.isNotNullOrEmpty()) {
                        postalCode
                    } else {
                        null
                    },
                    null,
                    forceRefresh
                )
            }
        }
        // Added so onCleared disposes a location lookup that is still pending.
        disposables.add(disposable)
    }

    override fun onCleared() {
        // Subscriptions are released before the base class does its own clearing.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Builds a row holding only the saved store's name and id, read from getSettings() on each
     * call; RecommendedStoresMapper compares ids against it. With no settings both fields are
     * null.
     */
    fun currentStore(): StoreListItem {
        return StoreListItem(
            storeName = storeSelectionUseCase.getSettings()?.storeDisplayName,
            storeTypeCode = null,
            genders = null,
            businessHour = null,
            distance = null,
            distanceUnit = null,
            stockStatus = null,
            orderAndPickFlag = null,
            showDistance = false,
            storeInvPurchaseAvailable = null,
            imsStoreId6 = storeSelectionUseCase.getSettings()?.g1ImsStoreId6,
            businessStatus = null
        )
    }

    /**
     * Emits the item's index for scrolling, searching the nearby list first and then the
     * recommended one with indexOf, so matching follows StoreListItem equality. Nothing is emitted
     * while nearbyStores has no value yet.
     */
    fun requestScrollTo(storeListItem: StoreListItem) {
        nearbyStores.getValue()?.let { nearby ->
            // Falls back to the recommended list when the item is not among the nearby stores
            var targetIndex = nearby.indexOf(storeListItem)
            // If recommendedStores has no value either, the index stays -1.
            if (targetIndex == -1) {
                recommendedStores.getValue()?.let { recommended ->
                    targetIndex = recommended.indexOf(storeListItem)
                }
            }

            val scrollEvent = Pair(targetIndex, storeListItem)
            scrollToItemEvents.onNext(scrollEvent)
        }
    }

    // Turns a location lookup failure into an error source carrying a LOCATION failure type
    object StoreFetchErrorMapper : (Throwable) -> Observable<Pair<Double?, Double?>> {
        override fun invoke(cause: Throwable): Observable<Pair<Double?, Double?>> {
            // justSupplier hands every subscriber the same exception instance, which keeps the
            // original cause inside it.
            return Observable.error(Functions.justSupplier(
                    StoreListUseCaseImpl.StoreFetchException(
                        cause,
                        Failure.FailureType.LOCATION
                    )
                ))
        }
    }

    val selectionState: StoreSettingsView get() = storeSelectionUseCase
}
