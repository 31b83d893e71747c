/*
 * Sends the item on resultPairSubject with -99 as its Int.
 */
package app.barcode.scan

class ScanFailureWrapper(
        private val viewModel: BarcodeScanViewModel
) : (BarcodeHistoryItem) -> Unit by { scanProduct: BarcodeHistoryItem ->
    viewModel.resultPairSubject.onNext(-99 to scanProduct)
}
