/*
 * On any error, which it ignores, publishes an empty scanned list and then the navigation signal.
 */
package app.barcode.scan

import app.config2.SingletonHolder

class ScanErrorHandler(
        private val viewModel: BarcodeScanViewModel
) : (Throwable) -> Unit by {
    viewModel.scannedProducts.onNext(emptyList())
    viewModel.navigationSignal.onNext(SingletonHolder.INSTANCE)
}
