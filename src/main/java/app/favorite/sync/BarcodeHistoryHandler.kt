package app.favorite.sync

import com.quamenix.data.barcodereader.entity.BarcodeHistory

class BarcodeHistoryHandler(
    val owner: ProductPreferences<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>,
    val record: BarcodeHistory
) : (List<BarcodeHistory>) -> Unit {

    override fun invoke(list: List<BarcodeHistory>) {
        // The whole reloaded list is emitted before the single record that was added.
        owner.barcodeHistorySubject.e(owner.barcodeHistoryMapper.mapItems(list))
        owner.barcodeHistoryEvents.e(owner.barcodeHistoryMapper.mapItem(this.record))
    }
}
