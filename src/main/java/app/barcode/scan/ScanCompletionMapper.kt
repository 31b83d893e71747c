/*
 * Ignores its signal and returns the basket observed by the scan use case as an Observable.
 */
package app.barcode.scan

import app.config2.SingletonHolder

class ScanCompletionMapper(
        private val viewModel: BarcodeScanViewModel
) : (SingletonHolder) -> Any by { _: SingletonHolder ->
    viewModel.barcodeReaderUseCase.observeBasket().toObservable()
}
