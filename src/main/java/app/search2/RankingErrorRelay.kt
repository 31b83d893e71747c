/*
 * On a failed ranking request, ignores the error and stores under the tag in productsByStore what
 * productRankingMapper makes of a response with no body, so that tag still gets an entry.
 */
package app.search2

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.StoreProductsRankingResult

class RankingErrorRelay(
    private val repository: SearchRepository2<*, *, *, *>,
    private val tag: String
) : Function1<Throwable, Unit> {

    override operator fun invoke(error: Throwable) {
        repository.productsByStore.putValue(
            mapItem = repository.productRankingMapper.mapItem(
                SPAResponseT<StoreProductsRankingResult>("", null)
            ),
            key = tag
        )
    }
}
