/*
 * Runs after the barcode history is read back: it publishes the whole mapped history list first,
 * then the mapped entry just scanned, on the repository's two subjects.
 */
package app.favorite.sync

import com.quamenix.data.barcodereader.entity.BarcodeHistory
import kotlin.jvm.internal.Lambda

class BarcodeHistorySaver<B : Any>(private val state: HomeProductRepository<*, *, *, *, *, *, *, *, B, *, *, *, *>, private val history: BarcodeHistory)
    : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(t: Any?) {
        // Unchecked cast; an argument that is not a List throws ClassCastException.
        t as List<BarcodeHistory>

        state.apply {
            barcodeHistorySubject.onNext(barcodeHistoryMapper.mapItems(t))
            barcodeReaderSubject.onNext(barcodeHistoryMapper.mapItem(history))
        }
    }
}
