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
import app.forceupdate.viewmodel.ForceUpdateUseCase
import app.product.BasketOrderDetail
import app.product.mapper.FavoriteListUseCase
import io.reactivex.Scheduler
import paging.PagingStatus

/**
 * The use cases and trackers are public fields because the handler and mapper classes reach them
 * through this view model.
 */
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

    val scannedProducts = zp.a_2.F<List<BarcodeHistoryItem>>()

    val resultPairSubject = zp.b_2<Pair<Int, BarcodeHistoryItem>>()
    val dialogSubject = zp.b_2<PagingStatus>()
    val loadingSignal = zp.b_2<SingletonHolder>()
    val refreshSignal = zp.b_2<SingletonHolder>()
    val basketSubject = zp.b_2<BasketOrderDetail>()
    val storeInfoSubject = zp.b_2<Pair<String, String>>()
    val doneSignal = zp.b_2<SingletonHolder>()
    val storeSelectionSubject = zp.b_2<Failure.FailureType>()
    val favoriteSubject = zp.b_2<Pair<String, String>>()
    val errorMessageSubject = zp.b_2<Pair<String, String>>()

    val navigationSignal = zp.b_2<SingletonHolder>()

    val qrCodeSubject = zp.b_2<String>()

    val productScanSubject = zp.b_2<BarcodeHistoryItem>()

    val resetSignal = zp.b_2<SingletonHolder>()

    /**
     * Starts true, so the screen begins in the loading state.
     */
    val loadingFlag = c1.n_2(true)

    /**
     * Only barcodeReaderUseCase goes to the base class, so favoriteListUseCase is disposed here
     * before super.onCleared.
     */
    override fun onCleared() {
        favoriteListUseCase.dispose()
        super.onCleared()
    }

    /**
     * isFavorite is true if any favourite matches; a null name, image URL, list or display code
     * becomes empty, while l2id stays nullable.
     */
    fun buildScanProduct(barcode: BarcodeReaderBusinessModel, favoriteList: List<FavoriteProduct>) = BarcodeHistoryItem(
        productCd = barcode.productId,
        l1id = barcode.l1Id,
        l2id = barcode.l2Id,
        l2IdImage = barcode.repL2Id,
        name = barcode.name ?: "",
        imageUrl = barcode.imageUrl ?: "",
        isFavorite = favoriteList.any { FavoriteMatcher(this).invoke(barcode, it) },
        colors = barcode.colors ?: emptyList(),
        sizes = barcode.sizes ?: emptyList(),
        plds = barcode.plds ?: emptyList(),
        priceGroupSequence = barcode.priceGroupSequence,
        price = barcode.price,
        pds = barcode.repColorDisplayCode ?: ""
    )

    /**
     * The value sent is the raw scan, or the rebuilt code for GS1 QR scans.
     */
    fun trackScanByCamera(barcodeValue: String) {
        firebaseAnalyticsManager.sendUaEvent("scan_product", "scan_by_camera", barcodeValue)
    }
}
