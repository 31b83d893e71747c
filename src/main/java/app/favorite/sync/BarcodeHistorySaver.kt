package app.favorite.sync

import com.quamenix.data.barcodereader.entity.BarcodeHistory
import kotlin.jvm.internal.Lambda

class BarcodeHistorySaver(private val state: HomeProductRepository<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>, private val history: BarcodeHistory)
    : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(t: Any?) {
        t as List<Any>

        // The input must be a List. The whole history is published first, then the entry just
        // saved.
        state.apply {
            barcodeHistorySubject.e(barcodeHistoryMapper.mapItems(t))
            barcodeReaderSubject.e(barcodeHistoryMapper.mapItem(history))
        }
    }
}
