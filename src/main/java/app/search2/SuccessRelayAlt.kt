/*
 * Maps a store-stock response with storeStockMapper, the same mapper SuccessRelay uses, and passes
 * the result to storeRankingSubject through its e call.
 */
package app.search2

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.store.entity.StoreStockDetailList

class SuccessRelayAlt(
    private val repository: SearchRepository2<*, *, *, *>,
) : Function1<SPAResponseT<StoreStockDetailList>, Unit> {

    override operator fun invoke(result: SPAResponseT<StoreStockDetailList>) {
        repository.storeRankingSubject.e(repository.storeStockMapper.mapItem(result))
    }
}
