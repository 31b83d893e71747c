package app.barcode.scan

import app.catalogue.model2.ViewModelContract
import app.product.BasketOrderDetail
import barcodereader.model.BarcodeReaderBusinessModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The scan screens' use case: looks products up by the code scanned or typed, keeps the scan
 * history, and gives the basket the scanned products went to.
 */
interface BarcodeScanUseCase : ViewModelContract {
    /** Looks up the product of a barcode (JAN/EAN-13) and adds it to the scan history. */
    fun scanBarcode(code: String)

    /** Looks up the product a QR code names. */
    fun handleQrCode(code: String)

    /** The basket as it stands after the last scanned product was put in it. */
    fun observeBasket(): Single<BasketOrderDetail>

    /** The products scanned before, newest first. */
    fun getBarcodeHistories(): Observable<List<BarcodeReaderBusinessModel>>

    /** Each product found for a scanned code. */
    fun scanResults(): Observable<BarcodeReaderBusinessModel>

    /** The basket each time a scanned product went into it. */
    fun productResults(): Observable<BasketOrderDetail>

    /** Empties the scan history. */
    fun clearHistory()

    /** Forgets the last code read, so that the same code is looked up again when scanned. */
    fun resetScan()
}
