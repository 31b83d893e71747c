/*
 * Acts as the view model for store selection on top of the store API. Paged store lists from
 * observeStatus and observeItems are appended into one shared cache. saveStore and
 * showStoreDetails reset that cache and use it to compute the next page offset. fetchStoreList
 * returns recommended stores, merged with inventory when a product argument is given. setLoading
 * refreshes the selected store from a source chosen by selection type and age, writes it to
 * searchDataManager.selectedStore, and signals listeners through the navigator trigger stream.
 */
package app.store.selection2

import app.banner.ProductListBusinessModel
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.ErrorData
import app.catalogue.model2.Failure
import app.config2.AppConfigBase
import app.config2.NetworkStateMonitor
import app.config2.SingletonHolder as Trigger
import app.search2.StoreApi
import app.search2.StoreApi.DistanceUnit
import app.search5.RecommendedStoresBusinessModel
import app.search5.StoreBusinessModel
import storeselection.StoreSelection
import storeselection.StoreSelectionType
import app.store.StoreAreaBusinessModel
import app.store.StoreListBusinessModel
import app.store.StoreListItem
import app.store.detail.StoreDetailModel
import app.store4.StoreSource
import com.quamenix.data.search.entity.BusinessStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.Date

class SelectedStorePresenter(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    val searchDataManager: StoreApi<ProductListBusinessModel, StoreBusinessModel, RecommendedStoresBusinessModel, StoreListBusinessModel>,
    private val storeDataManager: StoreSource<StoreAreaBusinessModel, StoreDetailModel>,
    private val featureFlagsConfiguration: AppConfigBase

) : BaseViewModel(
    subscribeOnScheduler = subscribeOnScheduler,
    observeOnScheduler = observeOnScheduler,
    networkStateObserver = networkStateObserver
), StoreSettingsView {

    /**
     * Both settings members read straight from searchDataManager; nothing is held here.
     */
    override fun observeSettings(): Observable<StoreSelection> = searchDataManager.sessionState

    override fun getSettings(): StoreSelection = searchDataManager.selectedStore

    /**
     * Each nearby page is appended to cachedStoreList, while totalCount, offset and limit come
     * from the new page only. Example: 20 cached plus 20 new at offset 20 gives 40 > 20, so
     * pageIndex goes up. 20 cached plus 0 new gives 20 <= 20, so loading is hidden.
     */
    override fun observeStatus(): Observable<StoreListBusinessModel> {
        return searchDataManager.getNearbyStoreList()
            .map { storeArrayListBooleanPair ->
                // The new page follows the stores already loaded
                val list = (cachedStoreList?.stores ?: emptyList()) + (storeArrayListBooleanPair.stores ?: emptyList())
                StoreListBusinessModel(
                    totalCount = storeArrayListBooleanPair.totalCount,
                    offset = storeArrayListBooleanPair.offset,
                    limit = storeArrayListBooleanPair.limit,
                    stores = list
                ).also { cachedStoreList = it }
            }.doOnNext { storeArrayListBooleanPair ->
                if ((storeArrayListBooleanPair.stores?.size ?: 0) <= storeArrayListBooleanPair.offset) hideLoading() else pageIndex++
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            // The store locator's pages come here: a page that adds no store ends the paging, after the list shows the page
            .doAfterNext { allStoresLoadedSubject.onNext((it.stores?.size ?: 0) <= it.offset) }
    }

    override fun submitRequest(storeListItem: StoreListItem) {
        Timber.v("selectStore $storeListItem , ${storeListItem.businessStatus}")
        // Only a store with an id can be selected.
        val storeId = storeListItem.imsStoreId6 ?: return
        // OPEN or SUSPENDED stores become the user-selected store, stamped with the current time.
        // COMING_SOON or DISCONTINUED stores refresh the session instead, and any other status is
        // ignored.
        when (storeListItem.businessStatus) {
            BusinessStatus.OPEN, BusinessStatus.SUSPENDED -> searchDataManager.selectedStore = StoreSelection(
                storeId = storeId, storeName = storeListItem.storeName, type = StoreSelectionType.USER_SELECTED, timestamp = Date().time
            )
            BusinessStatus.COMING_SOON, BusinessStatus.DISCONTINUED -> searchDataManager.refreshSession()
            else -> {
            }
        }
    }

    /**
     * Pages getStoreList the same way observeStatus pages nearby stores. Here, though, the
     * all-loaded flag is pushed in doOnNext, before the page is handed to observeOn.
     */
    override fun observeItems(): Observable<StoreListBusinessModel> = searchDataManager
        .getStoreList()
        .map { storeArrayListBooleanPair ->
            val list = (cachedStoreList?.stores ?: emptyList()) + (storeArrayListBooleanPair.stores ?: emptyList())
            StoreListBusinessModel(
                totalCount = storeArrayListBooleanPair.totalCount,
                offset = storeArrayListBooleanPair.offset,
                limit = storeArrayListBooleanPair.limit,
                stores = list
            ).also { cachedStoreList = it }
        }.doOnNext { storeArrayListBooleanPair ->
            if ((storeArrayListBooleanPair.stores?.size ?: 0) <= storeArrayListBooleanPair.offset) hideLoading() else pageIndex++
        }
        .doOnNext { allStoresLoadedSubject.onNext((it.stores?.size ?: 0) <= it.offset) }
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)

    // Whether observeItems' last page added no store, i.e. every store is loaded.
    private val allStoresLoadedSubject = BehaviorSubject.create<Boolean>()

    /**
     * The BehaviorSubject replays the latest flag to late subscribers, and hide() keeps callers
     * from pushing values.
     */
    override fun allStoresLoaded(): Observable<Boolean> = allStoresLoadedSubject.hide()

    /**
     * Bare signal sent after selection steps and on use-case errors; it carries no data, and late
     * subscribers miss earlier signals.
     */
    private val selectionSubject = PublishSubject.create<Trigger>()

    /**
     * A fresh request (loadMore false) or a changed query drops the cache. Order matters: with
     * loadMore true and a new query, the cache is already null, so computeOffset falls back to
     * pageIndex * 20. The kilometre flag picks the distance unit, and the retry callback repeats
     * this call with the same arguments.
     */
    override fun saveStore(l2Id: String, l2Name: String?, query: String?, selectedFacets: String?, latitude: String?, longitude: String?, userAction: String?, recommendationType: String?, countryCode: String?, openNow: Boolean?, orderBy: Int?, loadMore: Boolean) {
        if (!loadMore && !(cachedStoreList?.getNamedStores()).isNullOrEmpty()) {
            cachedStoreList = null
        }
        if (query != lastQuery) {
            cachedStoreList = null
            lastQuery = query
        }
        executeInternal(
            searchDataManager.searchProducts(l2Id, l2Name, query, if (featureFlagsConfiguration.isKilometerUnitEnabled()) DistanceUnit.KILOMETERS else DistanceUnit.MILES, selectedFacets, latitude, longitude, userAction, recommendationType, countryCode, openNow, orderBy, computeOffset(loadMore)),
            Failure.ResolutionType.RETRY,
            onLoad = { saveStore(l2Id, l2Name, query, selectedFacets, latitude, longitude, userAction, recommendationType, countryCode, openNow, orderBy, loadMore) }
        )
    }

    /**
     * Follows the same cache, offset and retry rules as saveStore, keyed on keyword, for a
     * distance-based store search.
     */
    override fun showStoreDetails(userAction: Boolean?, openNow: Boolean?, latitude: String?, longitude: String?, keyword: String?, pageType: String?, loadMore: Boolean) {
        if (!loadMore && !(cachedStoreList?.getNamedStores()).isNullOrEmpty()) {
            cachedStoreList = null
        }
        if (keyword != lastQuery) {
            cachedStoreList = null
            lastQuery = keyword
        }
        executeInternal(
            searchDataManager.searchStoresByDistance(userAction, openNow, if (featureFlagsConfiguration.isKilometerUnitEnabled()) DistanceUnit.KILOMETERS else DistanceUnit.MILES, latitude, longitude, keyword, pageType, computeOffset(loadMore)),
            Failure.ResolutionType.RETRY,
            onLoad = { showStoreDetails(userAction, openNow, latitude, longitude, keyword, pageType, loadMore) }
        )
    }

    /**
     * An empty geocode is replaced with the fixed key that setLoading also uses when no store is
     * selected. With induceLocation null, the raw recommended stream is returned, with no
     * availability request and no inventory merge.
     */
    override fun fetchStoreList(channel: String?, geocode: String, induceLocation: String?): Observable<RecommendedStoresBusinessModel> {
        val location = if (geocode.isEmpty()) "update_selected_store_empty" else geocode
        if (induceLocation == null) {
            return searchDataManager.getRecommendedStore(location)
        }
        // share() lets the availability side step and the upstream request serve both the filter
        // branch and the zip below.
        val recommendedStores = searchDataManager.getRecommendedStore(location)
            .doOnNext(RecommendedStoreSearchAction(this, channel))
            .share()

        // Pairs the n-th all-stores result with the n-th recommended result and merges each pair
        // with RecommendedStoreMerger.
        val inventoryStream = searchDataManager.getAllStores().zipWith(recommendedStores).map(RecommendedStoreMerger)
        // Non-empty recommended results come out only in merged and filtered form; an empty result
        // passes through unchanged, so callers still get an emission.
        return Observable.merge(recommendedStores.filter(StoreListEmptyCheck), inventoryStream)
    }

    /**
     * Holds the accumulated pages shared by observeStatus, observeItems and the offset logic; null
     * means start from the first page.
     */
    private var cachedStoreList: StoreListBusinessModel? = null

    /**
     * Holds the last query or keyword; a change resets the cache.
     */
    private var lastQuery: String? = null

    /**
     * Counts pages that added stores; it sets the offset only when no cache exists.
     */
    private var pageIndex: Int = 0

    // Offset of the next page: the items already loaded, otherwise 20 per requested page.
    private fun computeOffset(loadMore: Boolean): Int = if (loadMore) cachedStoreList?.getNamedStores()?.size ?: pageIndex * 20 else 0.also {
        // Only the non-loadMore branch runs this block, which returns 0 and resets paging.
        // Example: loadMore with 35 cached named stores gives 35; with no cache and pageIndex 3 it
        // gives 60.
        pageIndex = 0
        cachedStoreList = null
    }

    /**
     * Keeps the selected store current. USER_SELECTED, and APP_RECOMMENDED in the horizontal
     * layout, signal the navigator right away. The other APP_RECOMMENDED branch signals only from
     * its async results, and any other type does nothing.
     */
    override fun setLoading(isHorizontalLinear: Boolean) {
        val selectedStore: StoreSelection = searchDataManager.selectedStore
        Timber.v("updateSelectedStore ${selectedStore.storeId} : ${selectedStore.type}")
        // also returns the id, so the elvis at the end runs only when takeIf gives null, i.e. when
        // the id is empty.
        selectedStore.storeId.takeIf { it.isNotEmpty() }?.also { storeId ->
            when (selectedStore.type) {
                StoreSelectionType.USER_SELECTED ->
                    when {
                        isHorizontalLinear -> {
                            selectUserStore(storeId)
                            selectionSubject.onNext(Trigger)
                        }
                        else -> {
                            updateStoreFromApi(storeId, StoreSelectionType.USER_SELECTED)
                            selectionSubject.onNext(Trigger)
                        }
                    }
                StoreSelectionType.APP_RECOMMENDED ->
                    when {
                        isHorizontalLinear -> {
                            selectUserStore(storeId)
                            selectionSubject.onNext(Trigger)
                        }
                        else -> {
                            val timestamp = Date().time
                            // Age in whole hours by integer division. At 25 h old, 90,000,000 ms /
                            // 3,600,000 = 25, so a new recommended store is fetched. At 23 h 59
                            // min the result is 23, so the saved store is re-read from the store
                            // API. A null timestamp counts as 0 and is treated as older than a
                            // day.
                            if ((timestamp - (selectedStore.timestamp ?: 0L)) / (1000 * 60 * 60) >= 24) populateWithRecommendedStore(
                                "update_selected_store", storeId
                            )
                            else updateStoreFromApi(storeId, StoreSelectionType.APP_RECOMMENDED)
                        }
                    }
                else -> {
                }
            }
        } ?: populateWithRecommendedStore("update_selected_store_empty", "")
    }

    /**
     * Takes the first recommended store for the geocode as the app-recommended selection and
     * signals the navigator; runCatching swallows exceptions from applying it. An empty result
     * gives a null status, so nothing is stored but the signal still fires. Stock is loaded in
     * parallel, with an empty store id sent as null.
     */
    private fun populateWithRecommendedStore(geoCode: String, newStoreId: String) {
        searchDataManager.getRecommendedStore(geoCode).observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler).subscribeBy(onNext = { recommendedStoresBusinessModel ->
            val api1Filter = recommendedStoresBusinessModel.storeList.firstOrNull()
            Timber.v("populateWithRecommendedStore : firstRecommendedStore : ${api1Filter?.g1ImsStoreId6}")
            runCatching {
                applySelectedStore(api1Filter?.businessStatus, StoreSelection(api1Filter?.g1ImsStoreId6.orEmpty(), api1Filter?.displayLabel, StoreSelectionType.APP_RECOMMENDED, timestamp = Date().time))
                selectionSubject.onNext(Trigger)
            }
        }).addTo(compositeDisposable)
        subscribeUseCase(searchDataManager.getStoreStock(1, geoCode, if (newStoreId.isEmpty()) null else newStoreId, true).subscribeOn(subscribeOnScheduler))
    }

    /**
     * Passes the store id where a geocode would go and applies the first result as USER_SELECTED;
     * it sends no navigator signal itself, since setLoading does that.
     */
    private fun selectUserStore(storeId: String) {
        // Looks up the stored selection and updates it from the first recommended store.
        searchDataManager.getRecommendedStore(storeId).observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler).subscribeBy(onNext = { recommendedStoresBusinessModel ->
            val api2Filter = recommendedStoresBusinessModel.storeList.firstOrNull()
            runCatching {
                applySelectedStore(api2Filter?.businessStatus, StoreSelection(api2Filter?.g1ImsStoreId6.orEmpty(), api2Filter?.displayLabel, StoreSelectionType.USER_SELECTED, timestamp = Date().time))
            }
        }).addTo(compositeDisposable)
        // The retry action runs the whole selection again.
        executeInternal(
            searchDataManager.getStoreStock(5, storeId, storeId, true).subscribeOn(subscribeOnScheduler),
            Failure.ResolutionType.RETRY,
            onLoad = { selectUserStore(storeId) }
        )
    }

    /**
     * hide() exposes the trigger stream read-only.
     */
    override val navigator: Observable<Trigger> get() = selectionSubject.hide()

    /**
     * Applies the same status rule as submitRequest: only OPEN or SUSPENDED stores are stored, and
     * a null status, as from an empty result, changes nothing.
     */
    private fun applySelectedStore(storeStatus2: BusinessStatus?, store: StoreSelection) {
        when (storeStatus2) {
            BusinessStatus.OPEN, BusinessStatus.SUSPENDED -> searchDataManager.selectedStore = store
            BusinessStatus.COMING_SOON, BusinessStatus.DISCONTINUED -> searchDataManager.refreshSession()
            else -> {
            }
        }
    }

    /**
     * Re-reads the store, keeps the given selection type, stamps the current time, then signals
     * the navigator. The stored id is g1ImsStoreId6 from the response, or empty if absent. Store
     * details are also refreshed through subscribeUseCase.
     */
    private fun updateStoreFromApi(storeId: String, selectionType: StoreSelectionType) {
        storeDataManager.fetchStore(storeId).observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler).subscribeBy(onNext = { storeDetailBusinessModel ->
            Timber.v("updateStoreWithStoreApi : ${storeDetailBusinessModel.storeId}")
            applySelectedStore(
                storeDetailBusinessModel.businessStatus, StoreSelection(
                    storeId = storeDetailBusinessModel.g1ImsStoreId6.orEmpty(),
                    storeName = storeDetailBusinessModel.displayName,
                    type = selectionType,
                    timestamp = Date().time
                )
            )
            selectionSubject.onNext(Trigger)
        }).addTo(compositeDisposable)

        subscribeUseCase(storeDataManager.observeStoreDetail(storeId, true, true).subscribeOn(subscribeOnScheduler))
    }

    /**
     * Runs a background step behind the loading indicator. Errors are logged and signal the
     * navigator, so its subscribers still get a signal, then turn into completion, so hideLoading
     * runs on success and failure alike.
     */
    private fun subscribeUseCase(useCase: Completable) {
        useCase
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe { showLoading() }
            .doOnError {
                Timber.w(it, "error on useCase level")
                selectionSubject.onNext(Trigger)
            }
            .onErrorComplete()
            .subscribe { hideLoading() }
            .addTo(compositeDisposable)
    }
    /**
     * Returns the same value as getSettings.
     */
    override fun getSelectedStore(): StoreSelection = getSettings()

    // Whether the selected store changed since the home screen last showed it.
    private var selectionChangedSinceHome = false

    override fun setStoreSelectionChanged(changed: Boolean) {
        selectionChangedSinceHome = changed
    }

    // The stores the location search finds, paged as observeItems pages them.
    override fun observeNearbyStores(): Observable<StoreListBusinessModel> = observeItems()

    /**
     * Returns observeStatus, so it serves the paged list from getNearbyStoreList.
     */
    override fun observeRecommendedStores(): Observable<StoreListBusinessModel> = observeStatus()

    /**
     * Maps each failure to ErrorData; hasResolution is true only when the failure carries a
     * resolution.
     */
    override fun observeStoreStatus(): Observable<ErrorData> =
        failureState().map { failure -> ErrorData(hasResolution = failure.resolution != null, failure = failure, origin = failure.origin) }

    /**
     * Returns the same trigger stream as navigator.
     */
    override fun observeSelectedStore(): Observable<Trigger> = navigator

    /**
     * l2Id is passed as the channel and productId as induceLocation, so a null productId skips the
     * availability request and the inventory merge.
     */
    override fun fetchStores(l2Id: String?, code: String, productId: String?): Observable<RecommendedStoresBusinessModel> =
        fetchStoreList(l2Id, code, productId)
}
