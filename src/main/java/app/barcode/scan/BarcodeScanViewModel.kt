/*
 * Holds the scan screen's use cases, trackers and schedulers, and exposes results as Rx subjects
 * for the screen to observe. Most handlers build a small function object around this view model
 * and call it once, so the logic lives in those classes while the state stays here.
 * buildScanProduct is the shared step from a barcode model to a history item.
 */
package app.barcode.scan

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.analytics.BelnolixTracker
import barcodereader.model.BarcodeReaderBusinessModel
import viewmodel.UseCaseViewModel
import app.catalogue.model2.Failure
import app.checkout.scan.ScanCart
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import app.favorite.FavoriteProduct
import app.favorite.FavoriteState
import com.quamenix.data.preferences.entity.StoreMode
import app.forceupdate.viewmodel.ForceUpdateUseCase
import app.product.BasketOrderDetail
import app.product.mapper.FavoriteListUseCase
import io.reactivex.rxjava3.core.Scheduler
import paging.PagingStatus
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class BarcodeScanViewModel(
        @JvmField val favoriteListUseCase: FavoriteListUseCase,
        @JvmField val barcodeReaderUseCase: BarcodeScanUseCase,
        @JvmField val storeDetailUseCase: ForceUpdateUseCase,
        @JvmField val storeModeUseCase: ScanCart,
        @JvmField val analyticsManager: AnalyticsTracker,
        @JvmField val belnolixDataCollectionManager: BelnolixTracker,
        @JvmField val appsFlyerManager: AnalyticsTracker2,
        @JvmField val firebaseAnalyticsManager: AnalyticsTracker3,
        @JvmField val featureFlagsConfiguration: AppConfigBase,
        private val observeOnScheduler: Scheduler,
        private val subscribeOnScheduler: Scheduler
) : UseCaseViewModel(barcodeReaderUseCase) {

    /**
     * A BehaviorSubject, so a new observer gets the latest list at once; the other subjects only
     * deliver later events.
     */
    val scannedProducts = BehaviorSubject.create<List<BarcodeHistoryItem>>()

    val resultPairSubject = PublishSubject.create<Pair<Int, BarcodeHistoryItem>>()
    val dialogSubject = PublishSubject.create<PagingStatus>()
    val loadingSignal = PublishSubject.create<SingletonHolder>()
    val refreshSignal = PublishSubject.create<SingletonHolder>()
    val basketSubject = PublishSubject.create<BasketOrderDetail>()
    val storeInfoSubject = PublishSubject.create<Pair<String, String>>()
    val doneSignal = PublishSubject.create<SingletonHolder>()
    val storeSelectionSubject = PublishSubject.create<Failure.FailureType>()
    /**
     * Gets a six-character code with its pin from BarcodeResultHandler when store mode is enabled.
     */
    val favoriteSubject = PublishSubject.create<Pair<String, String>>()
    val errorMessageSubject = PublishSubject.create<Pair<String, String>>()

    val navigationSignal = PublishSubject.create<SingletonHolder>()

    val qrCodeSubject = PublishSubject.create<String>()

    val productScanSubject = PublishSubject.create<BarcodeHistoryItem>()

    val resetSignal = PublishSubject.create<SingletonHolder>()

    /**
     * Starts true and is set by onCartUpdated through LoadingFlagSetter.
     */
    val loadingFlag = ObservableBoolean(true)

    // The scan screen's names for the use case, schedulers and disposables above.
    val barcodeScanUseCase get() = barcodeReaderUseCase
    val scanHistoryUseCase get() = favoriteListUseCase
    val compositeDisposable get() = disposables
    val observeScheduler get() = observeOnScheduler
    val subscribeScheduler get() = subscribeOnScheduler

    // The scan screen's names for the streams above.
    val historyList get() = dialogSubject
    val checkinStoreSubject get() = favoriteSubject
    val maintenanceSubject get() = errorMessageSubject
    val openUrlSubject get() = qrCodeSubject
    val cartAddedSubject get() = basketSubject
    val storeModeErrorSubject get() = storeSelectionSubject
    val storeTabSignal get() = loadingSignal
    val restartScannerSignal get() = resetSignal
    /**
     * Calls the base class's observeErrorData on every read.
     */
    val xrefSearchErrorSubject get() = observeErrorData()

    /** A code to look up, as typed or read. */
    val barcodeInputSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Barcodes with a blank l1Id are dropped, and favorite flags are set against the state's
     * favorites.
     */
    fun toHistoryItems(pair: Pair<FavoriteState, List<BarcodeReaderBusinessModel>>) = BarcodeFilterMapper(this)(pair)

    /**
     * The error itself is ignored: the list is cleared to empty and the navigation signal still
     * follows.
     */
    fun onHistoryError(error: Throwable) = ScanErrorHandler(this)(error)

    fun onHistoryLoaded(items: List<BarcodeHistoryItem>) = ScannedListEmitter(this)(items)

    /**
     * Matches against an empty favorites list, so isFavorite is always false.
     */
    fun toScanResult(barcode: BarcodeReaderBusinessModel) = BarcodeToProductMapper(this)(barcode)

    /**
     * A scanned product is tracked, then opened as the scan's result (position -99).
     */
    fun onScanResult(item: BarcodeHistoryItem) {
        // Tracking runs first, so productScanSubject sees the item before resultPairSubject does.
        ProductScanTracker(this)(item)
        ScanFailureWrapper(this)(item)
    }

    fun onBarcodeInput(code: String) = barcodeReaderUseCase.scanBarcode(code)

    fun onProductResult(basket: BasketOrderDetail) = ProductSubjectForwarder(this)(basket)

    /**
     * false, meaning history exists, sends PagingStatusLoaded; true sends PagingStatusComplete.
     */
    fun setHistoryEmpty(isEmpty: Boolean) = DialogSelector(this)(isEmpty)

    /** A failure to read the store of a scanned store code. */
    fun onStoreChanged(failure: Failure) = StoreCodeForwarder(this)(failure)

    fun onCartUpdated(loading: Boolean) = LoadingFlagSetter(this)(loading)

    /** A store mode already started opens the store mode screen. */
    fun onConfigLoaded(storeMode: StoreMode) = StoreModeHandler(this)(storeMode)

    /** The user confirmed clearing the scan history. */
    fun onRemoveConfirmed() = barcodeReaderUseCase.clearHistory()

    /**
     * The favorites use case is disposed here before super.onCleared runs.
     */
    override fun onCleared() {
        favoriteListUseCase.dispose()
        super.onCleared()
    }

    /**
     * A null name, imageUrl or repColorDisplayCode becomes an empty string, and null colors, sizes
     * or plds become empty lists. isFavorite is true when FavoriteMatcher accepts any favorite, so
     * an empty favorites list gives false.
     */
    fun buildScanProduct(barcode: BarcodeReaderBusinessModel, favoriteList: List<FavoriteProduct>) = BarcodeHistoryItem(
        productId = barcode.productId,
        l1Id = barcode.l1Id,
        l2Id = barcode.l2Id,
        repL2Id = barcode.repL2Id,
        name = barcode.name ?: "",
        imageUrl = barcode.imageUrl ?: "",
        isFavorite = favoriteList.any { FavoriteMatcher(this).invoke(barcode, it) },
        colors = barcode.colors ?: emptyList(),
        sizes = barcode.sizes ?: emptyList(),
        plds = barcode.plds ?: emptyList(),
        priceGroupSequence = barcode.priceGroupSequence,
        price = barcode.price,
        repColorDisplayCode = barcode.repColorDisplayCode ?: ""
    )

    /**
     * Sends the value as read, or the rebuilt GS1 code, under the scan_product and scan_by_camera
     * names.
     */
    fun trackScanByCamera(barcodeValue: String) {
        firebaseAnalyticsManager.sendUaEvent("scan_product", "scan_by_camera", barcodeValue)
    }
}
