package app.barcode.scan

import app.basket.BasketRepository
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.Failure
import app.config2.NetworkStateMonitor
import app.favorite.sync.HomeRepository
import app.product.BasketOrderDetail
import barcodereader.model.BarcodeReaderBusinessModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * The scan screens' use case over the product repository (the l3 lookup that stores each found
 * product in the scan history and publishes it) and the basket.
 */
class BarcodeScanUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    private val productDataManager: HomeRepository<*, *, *, *, *, *, *, *, BarcodeReaderBusinessModel, *, *, *, *>,
    private val basketDataManager: BasketRepository<BasketOrderDetail>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), BarcodeScanUseCase {

    // The code last looked up; the camera reads the same code many times a second.
    private var lastCode: String? = null

    override fun scanBarcode(code: String) {
        if (code == lastCode) return
        lastCode = code
        // A failed lookup forgets the code, so that the retry or the next scan looks it up again.
        executeInternal(productDataManager.fetchProductByL3Id(code, true).doOnError { resetScan() }, Failure.ResolutionType.RETRY,
            ScanResultAction(this, code))
    }

    override fun handleQrCode(code: String) = scanBarcode(code)

    override fun observeBasket(): Single<BasketOrderDetail> = basketDataManager.observeBasketCount().firstOrError()

    override fun getBarcodeHistories(): Observable<List<BarcodeReaderBusinessModel>> =
        productDataManager.observeBarcodeHistoryList().doOnSubscribe { executeUseCase(productDataManager.fetchBarcodeHistory()) }

    override fun scanResults(): Observable<BarcodeReaderBusinessModel> = productDataManager.observeBarcodeEvents()

    override fun productResults(): Observable<BasketOrderDetail> = basketDataManager.observeBasketCount()

    override fun clearHistory() = executeUseCase(productDataManager.clearBarcodeHistory())

    override fun resetScan() {
        lastCode = null
    }
}
