/*
 * Routes each decoded camera result by format to the view model's use cases and subjects. EAN-13
 * text is looked up as read. When the QR flag allows, QR text takes one of three paths: a long GS1
 * code is rebuilt into a numeric code, a six-character code is checked against version and scan
 * session, and any other text opens as a store link or goes to QR handling.
 */
package app.barcode.scan

import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import io.reactivex.rxjava3.kotlin.Singles
import v4.CatalogueUtils
import timber.log.Timber

class BarcodeResultHandler(
        private val viewModel: BarcodeScanViewModel
) : BarcodeCallback {
    override fun barcodeResult(result: BarcodeResult) {
        val scannedItem = result.text
        when (result.barcodeFormat) {
            BarcodeFormat.EAN_13 -> {
                viewModel.barcodeReaderUseCase.scanBarcode(scannedItem)
                viewModel.trackScanByCamera(scannedItem)
            }
            BarcodeFormat.QR_CODE -> {
                // With the QR flag off, every QR code is only logged.
                if (viewModel.featureFlagsConfiguration.isQrScanEnabled()) {
                    if (CatalogueUtils.isGs1Code(scannedItem)) {
                        var janCode = ""
                        // Shorter GS1 codes skip the build and are not looked up or
                        // tracked.
                        if (scannedItem.length >= 24) {
                            val binaryString = CatalogueUtils.toBinaryString(scannedItem)

                            //ITEM REFERENCE NUMBER
                            val itemCodeInt = Integer.parseInt(binaryString.substring(14, 38), 2).toString()
                            // %05d pads to at least five digits, so 42 becomes 00042, but a 20-bit
                            // value up to 1048575 keeps all seven of its digits.
                            val itemCode = String.format("%05d", Integer.parseInt(binaryString.substring(38, 58), 2))

                            //CHECK DIGIT
                            var total = 0
                            for (i in (itemCodeInt + itemCode).indices) {
                                total += if (i % 2 == 0) {
                                    Character.getNumericValue((itemCodeInt + itemCode)[i])
                                } else {
                                    Character.getNumericValue((itemCodeInt + itemCode)[i]) * 3
                                }
                            }
                            // Even indices weigh 1 and odd ones weigh 3. For digits 12345 the
                            // total is 1+6+3+12+5=27, giving (10-7)%10=3, and a total ending in 0
                            // gives 0.
                            val checkDigit = (10 - total % 10) % 10

                            // This rebuilt code, not the QR text, is what gets looked up and
                            // tracked.
                            janCode = itemCodeInt + itemCode + checkDigit
                            viewModel.barcodeReaderUseCase.scanBarcode(janCode)
                            viewModel.trackScanByCamera(janCode)
                        } else {
                            Timber.w("Invalid format scanned: $scannedItem")
                        }
                    } else if(scannedItem.length == 6) {
                        val singleGetVersion = (viewModel.storeDetailUseCase.checkVersion(scannedItem))
                        val singleGetStoreSession = (viewModel.storeModeUseCase.getScanSession())

                        // zip emits only once both Singles succeed; if either fails, the empty
                        // error handler leaves both subjects untouched.
                        val subscribe = Singles.zip(singleGetVersion, singleGetStoreSession)
                            .subscribe({ pair ->
                                val (pin, storeMode) = pair
                                Timber.d("onSuccess $pair")
                                // An enabled store mode sends the scanned code with the returned
                                // pin; otherwise the pin goes out with the store mode's message.
                                if (storeMode.enabled) {
                                    viewModel.favoriteSubject.onNext(scannedItem to pin)
                                } else {
                                    viewModel.errorMessageSubject.onNext(pin to storeMode.message)
                                }
                            }, {})

                        viewModel.disposables.add(subscribe)
                    } else {
                        // Store links open directly, except cart links
                        val isQrStoreLink = !scannedItem.contains("cart?")
                            && Uri.parse(scannedItem).host?.let { host ->
                                isHostOrSubdomain(host, "brand-one.example") || isHostOrSubdomain(host, "brand-two.example")
                            } ?: false

                        // Only text without cart? whose parsed host is either domain or a
                        // subdomain of one counts; text with no host gives false.
                        if (isQrStoreLink) {
                            viewModel.qrCodeSubject.onNext(scannedItem)
                            // Returning here skips handleQrCode and camera tracking for store
                            // links.
                            return
                        }
                        viewModel.barcodeReaderUseCase.handleQrCode(scannedItem)
                        viewModel.trackScanByCamera(scannedItem)
                    }
                } else {
                    Timber.w("Invalid format scanned: $scannedItem")
                }
            }
            else -> {
                Timber.w("Invalid format scanned: $scannedItem")
            }
        }
    }

    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}

    /**
     * Case-insensitive: shop.brand-one.example matches, but notbrand-one.example does not, since
     * the dot before the domain is required.
     */
    private fun isHostOrSubdomain(host: String, domain: String): Boolean =
        host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)
}
