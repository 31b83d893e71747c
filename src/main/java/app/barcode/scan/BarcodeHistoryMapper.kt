package app.barcode.scan

import barcodereader.model.BarcodeReaderBusinessModel

/**
 * Maps the stored scan history to its rows, in the same order; a history entry is never marked
 * as a favourite, and a null name, image URL, list or display code becomes empty.
 */
class BarcodeHistoryMapper(
        private val viewModel: BarcodeHistoryViewModel
) : (List<BarcodeReaderBusinessModel>) -> List<BarcodeHistoryItem> by { histories: List<BarcodeReaderBusinessModel> ->
    histories.map { barcode ->
        BarcodeHistoryItem(
            productId = barcode.productId,
            l1Id = barcode.l1Id,
            l2Id = barcode.l2Id,
            repL2Id = barcode.repL2Id,
            name = barcode.name ?: "",
            repColorDisplayCode = barcode.repColorDisplayCode ?: "",
            imageUrl = barcode.imageUrl ?: "",
            isFavorite = false,
            colors = barcode.colors ?: emptyList(),
            sizes = barcode.sizes ?: emptyList(),
            plds = barcode.plds ?: emptyList(),
            priceGroupSequence = barcode.priceGroupSequence,
            price = barcode.price
        )
    }
}
