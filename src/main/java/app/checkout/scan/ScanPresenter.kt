/*
 * Implements ScanCart over repositories: it loads remote config, streams stored scanned products,
 * sends the basket and logs cart analytics. The current StoreMode is cached in storeMode. The
 * cache is filled from preferences at construction and replaced by getStoreMode and by
 * clearProducts. trackScanEvent reads the cached store id, so the field must be set before any
 * tracked event. Mutating calls subscribe internally and keep their disposables in
 * compositeDisposable, while the observe methods hand streams back to the caller.
 */
package app.checkout.scan

import androidx.core.os.bundleOf
import app.analytics.AnalyticsTracker3
import app.analytics.AnalyticsTracker3.ScannedItem
import app.banner.ProductListBusinessModel
import barcodereader.model.BarcodeReaderBusinessModel
import app.product.ProductSize2
import filter.SuggestionList
import filter.Taxonomy
import app.config2.NetworkStateMonitor
import app.config.RemoteConfigModel
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.toFailureType
import app.catalogue.model2.Failure
import app.favorite.sync.HomeRepository
import app.preferences.ReactiveSettingsStore
import app.product.CollectionProductBusinessModel
import app.product.NextProductBusinessModel
import app.product.PdpBannerBusinessModel
import app.product.ProductBusinessModel
import app.product.ProductPickup2
import app.remoteconfig.RemoteConfigSource
import app.storemode.StoreModeBusinessModel
import app.storemode.StoreModeMaintenance
import com.quamenix.data.personalcheckout.DuplicateItemException
import com.quamenix.data.personalcheckout.OverMaxSizeException
import com.quamenix.data.personalcheckout.entity.PersonalCheckoutBasketRequest
import com.quamenix.data.preferences.entity.StoreMode
import data.personalcheckout.BasketRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import store.model.StoreListProduct

class ScanPresenter(
        subscribeOnScheduler: Scheduler,
        observeOnScheduler: Scheduler,
        networkStateObserver: NetworkStateMonitor,
        val commonPreferencesDataManager: ReactiveSettingsStore,
        val productDataManager: HomeRepository<ProductBusinessModel, ProductPickup2, StoreListProduct, Taxonomy, SuggestionList, ProductSize2, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>,
        val firebaseAnalyticsManager: AnalyticsTracker3,
        val personalCheckoutDataManager: BasketRepository,
        val remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), ScanCart {

    /**
     * Reading this before the preference read in init delivers, or before a setter runs, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storeMode: StoreMode

    init {
        val d = commonPreferencesDataManager.getStoreMode().doOnSuccess { storeMode = it }.subscribe()
        compositeDisposable.add(d)
    }


    override fun getScanSession(): Single<StoreModeMaintenance> {
        // A failed config load falls back to a default RemoteConfigModel, so the Single emits a
        // mapped value instead of an error.
        return remoteConfigDataManager.load().onErrorReturnItem(RemoteConfigModel()).map {
            RemoteConfigMapper(it)
        }
    }

    override fun observeProductList(): Observable<List<StoreModeBusinessModel>> {
        // The fetch runs on its own subscription, and the caller gets the list stream without
        // waiting for the fetch to finish.
        val d = productDataManager.fetchStoreModeProducts().subscribe()
        compositeDisposable.add(d)
        return productDataManager.observeStoreModeProductList()
    }

    override fun observeScannedProducts(): Observable<StoreModeBusinessModel> {
        // Each emitted product is logged as one ADD event, with a missing price counted as 0.0.
        // doOnNext runs per subscription, so two subscribers log each product twice.
        return productDataManager.observeStoreModeProductStream().doOnNext { product ->
            val scannedItem = listOf(ScannedItem(product.l2Id
                    ?: "", product.name ?: "", product.price?.toDouble() ?: 0.0, product.amount))
            trackScanEvent(scannedItem, product.price?.toDouble() ?: 0.0, AnalyticsTracker3.CartAction.ADD)
        }
    }

    override fun observeCompletion(): Completable {
        // Zips the saved store mode with the first product list, then maps the pair to a basket
        // request. It completes when sendBasket completes. firstOrError fails if the list stream
        // ends without emitting.
        return commonPreferencesDataManager.getStoreMode()
                .zipWith(productDataManager.observeStoreModeProductList().firstOrError())
                .map { BasketRequestMapper(it) }
                .flatMapCompletable { request ->
                    personalCheckoutDataManager.sendBasket(request)
                }
    }

    /**
     * For each item it takes the first EPC, color code, size code and plds code, or an empty
     * string when absent, together with the full pluInfo list as l3Id and epc pairs.
     */
    private object BasketRequestMapper : Function1<Pair<StoreMode, List<StoreModeBusinessModel>>, PersonalCheckoutBasketRequest> {
        override fun invoke(pair: Pair<StoreMode, List<StoreModeBusinessModel>>): PersonalCheckoutBasketRequest {
            val (storeMode, scannedList) = pair
            return PersonalCheckoutBasketRequest(
                    storeMode.storeId,
                    storeMode.storeName,
                    scannedList.map { item ->
                        PersonalCheckoutBasketRequest.Item(
                                item.pluInfo.firstOrNull()?.epc ?: "",
                                item.communicationCode,
                                item.amount,
                                item.name ?: "",
                                item.colors?.firstOrNull()?.code ?: "",
                                item.sizes?.firstOrNull()?.code ?: "",
                                item.plds?.firstOrNull()?.code ?: "",
                                item.pluInfo.map { PersonalCheckoutBasketRequest.Item.PluInfo(it.l3Id, it.epc) })
                    }
            )
        }
    }

    /**
     * Updates stored products by l2Id (an empty string when null). A DELETE_ITEM event is logged
     * only after that update completes, valuing the item at its price or 0.0.
     */
    override fun addProduct(item: ScanProductItem) {
        compositeDisposable.add(productDataManager.updateStoreModeProducts(item.l2Id ?: "")
                .doOnComplete {
                    trackScanEvent(listOf(ScannedItem(item.l2Id ?: "", item.name, item.price ?: 0.0, item.amount)),
                            item.price ?: 0.0, AnalyticsTracker3.CartAction.DELETE_ITEM)
                }
                .subscribe())
    }

    /**
     * The cached field is set on the next line rather than in a completion callback, so later
     * reads see the new mode whatever the outcome of the save.
     */
    override fun getStoreMode(storeId: String, storeName: String): StoreMode {

        val currentTimeStamp = System.currentTimeMillis()
        executeUseCase(commonPreferencesDataManager.saveStoreMode(currentTimeStamp, storeId, storeName))
        storeMode = StoreMode(storeId, storeName, currentTimeStamp)
        return storeMode
    }

    override fun removeProduct(epc: String) {
        // Fetches by EPC with the flag true. On error the exception is mapped to a failure and
        // passed to handleFailure with a RetryScanAction for the same EPC, and onErrorComplete
        // then ends the chain.
        compositeDisposable.add(productDataManager.fetchProductByEpc(epc, true).observeOn(observeScheduler).subscribeOn(subscribeScheduler).doOnError {
            val type = Failure.FailureType.DEFAULT
            // Duplicate and over-max exceptions get their own types; every other error goes
            // through toFailureType with DEFAULT passed in.
            val failureType = when (it) {
                is DuplicateItemException -> Failure.FailureType.DUPLICATE_SCAN
                is OverMaxSizeException -> Failure.FailureType.OVER_MAX_SCAN
                else -> it.toFailureType(type)
            }
            // For example, an OverMaxSizeException gives OVER_MAX_SCAN and therefore UNDEFINED.
            // Any type outside the three scan types gets RETRY.
            val recoveryScreen = when (failureType) {
                Failure.FailureType.SCAN,
                Failure.FailureType.DUPLICATE_SCAN,
                Failure.FailureType.OVER_MAX_SCAN -> Failure.ResolutionType.UNDEFINED
                else -> Failure.ResolutionType.RETRY
            }
            handleFailure(Failure(it, failureType = failureType,
                    resolution = RetryScanAction(this, epc), resolutionType = recoveryScreen))
        }.onErrorComplete().subscribe())
    }

    override fun replaceProducts(list: List<ScanProductItem>, trackEvent: Boolean) {
        // The list is used only for tracking, and the store is cleared whatever the list holds.
        // With trackEvent true, one DELETE_ALL event logs every item and the summed prices; for
        // example, prices 10.0 and null sum to 10.0.
        compositeDisposable.add(productDataManager.clearStoreModeProducts()
                .doOnComplete {
                    if (trackEvent)
                        trackScanEvent(list.map { ScannedItem(it.l2Id ?: "", it.name, it.price ?: 0.0, it.amount) },
                                list.sumByDouble { it.price ?: 0.0 }, AnalyticsTracker3.CartAction.DELETE_ALL)
                }
                .subscribe())
    }

    override fun clearProducts() {
        // The cache is reset only after the save completes, so until then observeStoreMode still
        // returns the previous mode.
        executeUseCase(commonPreferencesDataManager.saveStoreMode(0L, "", "")
                .doOnComplete { storeMode = StoreMode("", "", 0L) })
    }

    /**
     * Reading storeMode here throws if neither init nor a setter has filled it yet.
     */
    override fun observeStoreMode(): Single<StoreMode> {
        // A start time of 0 means the cached store mode is not active, so it is read again.
        return if (storeMode.startTime == 0L)
            commonPreferencesDataManager.getStoreMode()
        else
            Single.just(storeMode)
    }

    /**
     * Builds one bundle per item, plus a bundle with currency, total value, event labels and the
     * cached store id. ADD is logged as add_to_cart, and both delete actions are logged as
     * remove_from_cart.
     */
    fun trackScanEvent(items: List<ScannedItem>, totalCartValue: Double, action: AnalyticsTracker3.CartAction) {
        val storeId = storeMode.storeId
        val itemParams = items.map {
            bundleOf(
                    "item_id" to it.l2Id,
                    "item_name" to it.name,
                    "price" to it.price,
                    "quantity" to it.quantity)
        }
        // A when used as a value must cover every CartAction, so a new action needs a branch here
        // before the code compiles.
        val uaAction = when (action) {
            AnalyticsTracker3.CartAction.ADD -> "scan_epc"
            AnalyticsTracker3.CartAction.DELETE_ITEM -> "removed_items_from_pco_scanned_list"
            AnalyticsTracker3.CartAction.DELETE_ALL -> "removed_all_items_from_pco_scanned_list"
        }
        val params = bundleOf(
                "currency" to firebaseAnalyticsManager.currencySource.currency,
                "value" to totalCartValue,
                "items" to itemParams,
                "ua_event_category" to "personal_check_out",
                "ua_event_action" to uaAction,
                "store_id" to storeId)
        firebaseAnalyticsManager.logEvent(params,
                if (action == AnalyticsTracker3.CartAction.ADD) "add_to_cart" else "remove_from_cart")
    }

}
