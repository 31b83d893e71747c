/*
 * Converts one barcode model to a history item with no favorites to match, so isFavorite is false.
 */
package app.barcode.scan

import barcodereader.model.BarcodeReaderBusinessModel

class BarcodeToProductMapper(
        private val viewModel: BarcodeScanViewModel
) : (BarcodeReaderBusinessModel) -> BarcodeHistoryItem by { barcode: BarcodeReaderBusinessModel ->
    viewModel.buildScanProduct(barcode, emptyList())
}
