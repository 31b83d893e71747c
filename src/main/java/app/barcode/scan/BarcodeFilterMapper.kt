/*
 * Maps a favorites state with a list of read barcodes to history items, skipping barcodes whose
 * l1Id is blank.
 */
package app.barcode.scan

import barcodereader.model.BarcodeReaderBusinessModel
import app.favorite.FavoriteState

class BarcodeFilterMapper(
        private val viewModel: BarcodeScanViewModel
) : (Pair<FavoriteState, List<BarcodeReaderBusinessModel>>) -> List<BarcodeHistoryItem> by { (favoriteState, barcodeReaders): Pair<FavoriteState, List<BarcodeReaderBusinessModel>> ->
    barcodeReaders
            .filter { !it.l1Id.isBlank() }
            .map { barcodeModel ->
                viewModel.appsFlyerManager.trackScan()
                // trackScan fires once per kept barcode, each time this mapping runs.
                viewModel.buildScanProduct(barcodeModel, favoriteState.favorites())
            }
}
