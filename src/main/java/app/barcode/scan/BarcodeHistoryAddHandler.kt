package app.barcode.scan

/**
 * Shows each scan history read as the screen's history list, replacing the earlier one.
 */
class BarcodeHistoryAddHandler(
        private val viewModel: BarcodeHistoryViewModel
) : (List<BarcodeHistoryItem>) -> Unit by { items: List<BarcodeHistoryItem> ->
    viewModel.histories.onNext(items)
}
