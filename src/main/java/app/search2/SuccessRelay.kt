/*
 * Maps a store-stock response with storeStockMapper and emits it on storeListSubject; the
 * repository must be typed with Any for all four type arguments.
 */
package app.search2

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.store.entity.StoreStockDetailList

class SuccessRelay(
    private val repository: SearchRepository2<Any, Any, Any, Any>,
) : Function1<SPAResponseT<StoreStockDetailList>, Unit> {

    override operator fun invoke(result: SPAResponseT<StoreStockDetailList>) {
        repository.storeListSubject.onNext(repository.storeStockMapper.mapItem(result))
    }
}
