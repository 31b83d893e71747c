/*
 * Handles barcode scanner results. Only QR codes are acted on, and only while the feature flag
 * enables QR scanning. In that case a valid product code removes the product through the
 * store-mode use case. Every other outcome emits on registerRequired.
 */
package app.checkout.scan

import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import app.config2.SingletonHolder
import v4.isValidProductCode
import timber.log.Timber

internal class QrScanCallback(private val viewModel: PersonalCheckoutViewModel) : BarcodeCallback {
    /**
     * Intermediate result points are ignored.
     */
    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
    }

    override fun barcodeResult(result: BarcodeResult) {
        val qrResult = result.result.text
        val scanFormat = result.result.barcodeFormat

        when {
            // This check comes first, so a non-QR format emits registerRequired whatever the
            // feature flag says.
            scanFormat != BarcodeFormat.QR_CODE -> {
                Timber.w("Invalid format scanned: $qrResult")
                viewModel.registerRequired.onNext(SingletonHolder.INSTANCE)
            }
            viewModel.featureFlagsConfiguration.isQrScanEnabled() -> {
                // Invalid text emits registerRequired here without the warning log the other two
                // branches write.
                if (qrResult.isValidProductCode()) {
                    viewModel.storeModeUseCase.removeProduct(qrResult)
                } else {
                    viewModel.registerRequired.onNext(SingletonHolder.INSTANCE)
                }
            }
            else -> {
                // Reached for a QR code while QR scanning is disabled; it logs the same message
                // used for a wrong format.
                Timber.w("Invalid format scanned: $qrResult")
                viewModel.registerRequired.onNext(SingletonHolder.INSTANCE)
            }
        }
    }
}
