/*
 * Sends a ProductScan event labelled with the item's l1Id and its l2Id, or an empty string if l2Id
 * is null, then emits the item on productScanSubject.
 */
package app.barcode.scan

class ProductScanTracker(
        private val viewModel: BarcodeScanViewModel
) : (BarcodeHistoryItem) -> Unit by { scanProduct: BarcodeHistoryItem ->
    viewModel.analyticsManager.sendEvent(
            "ProductScan",
            "Scan",
            label = scanProduct.l1Id,
            dimension7 = scanProduct.l2Id ?: ""
    )
    viewModel.productScanSubject.onNext(scanProduct)
}
