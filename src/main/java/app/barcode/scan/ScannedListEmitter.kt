/*
 * Publishes the list before the navigation signal, so the signal's observers find the list already
 * held in scannedProducts.
 */
package app.barcode.scan

import app.config2.SingletonHolder

class ScannedListEmitter(
        private val viewModel: BarcodeScanViewModel
) : (List<BarcodeHistoryItem>) -> Unit by { list: List<BarcodeHistoryItem> ->
    viewModel.scannedProducts.onNext(list)
    viewModel.navigationSignal.onNext(SingletonHolder.INSTANCE)
}
