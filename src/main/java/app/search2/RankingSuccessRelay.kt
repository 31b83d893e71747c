/*
 * Maps a ranking response with productRankingMapper and stores it in productsByStore under the
 * tag; RankingErrorRelay writes to the same key when the request fails.
 */
package app.search2

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.StoreProductsRankingResult

class RankingSuccessRelay(
    private val repository: SearchRepository2<*, *, *, *>,
    private val tag: String
) : Function1<SPAResponseT<StoreProductsRankingResult>, Unit> {
    override operator fun invoke(result: SPAResponseT<StoreProductsRankingResult>) {
        val response = repository.productRankingMapper.mapItem(result)
        repository.productsByStore.putValue(mapItem = response, key = tag)
    }
}
