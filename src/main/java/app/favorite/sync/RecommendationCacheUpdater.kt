/*
 * Routes a successful recommendation response by the request's flags: general items go to
 * rankingCache by product id, ranking to styleCache by gender, and history to
 * recommendationResultSubject.
 */
package app.favorite.sync

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductRecommendationResult

class RecommendationCacheUpdater<R : Any>(private val skipGeneral: Boolean,
                                    private val repository: HomeProductRepository2<*, *, *, *, *, *, *, R, *,
                                            *, *, *, *>,
                                    private val productId: String?,
                                    private val withRanking: Boolean,
                                    private val gender: String?,
                                    private val withHistory: Boolean) : Function1<Any?, Unit> {
override fun invoke(p1: Any?) {
        // The cast checks only the outer SPAResponseT type.
        val response = p1 as SPAResponseT<ProductRecommendationResult>
      
      if (!skipGeneral) {
            // A null product id or gender is stored under the empty-string key.
            repository.rankingCache.put(
                    repository.generalRecommendationMapper.map(response), productId ?: "")
        }
        if (withRanking) {
           repository.styleCache.put(
                    repository.rankingRecommendationMapper.map(response), gender ?: "")
        }
        if (withHistory) {
           repository.recommendationResultSubject.onNext(
                    repository.historyRecommendationMapper.map(response))
        }
    }
    
}
