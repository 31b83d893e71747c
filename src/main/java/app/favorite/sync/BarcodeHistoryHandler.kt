/*
 * Invoked with the reloaded history list: publishes the whole mapped list to the owner's history
 * subject, then the mapped stored record as an event.
 */
package app.favorite.sync

import com.quamenix.data.barcodereader.entity.BarcodeHistory

class BarcodeHistoryHandler<B : Any>(
    val owner: HomeProductRepository2<*, *, *, *, *, *, *, *, B, *, *, *, *>,
    val record: BarcodeHistory
) : (List<BarcodeHistory>) -> Unit {

    override fun invoke(list: List<BarcodeHistory>) {
        owner.barcodeHistorySubject.onNext(owner.barcodeHistoryMapper.mapItems(list))
        owner.barcodeHistoryEvents.onNext(owner.barcodeHistoryMapper.mapItem(this.record))
    }
}
