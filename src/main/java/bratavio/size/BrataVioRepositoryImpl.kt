/*
 * Implements the repository on top of BrataVioApiClient and a local size store. Garment support
 * comes straight from the CreateSession call and is converted by responseMapper; recommended sizes
 * are read from the local store first and only fetched from GetRecommendedSize when absent, then
 * saved before being emitted.
 */
package bratavio.size

import api.client.ModelConverter
import api.client.handleMaybeErrors
import com.quamenix.data.bratavio.entity.BrataVioProductInfo
import com.quamenix.data.bratavio.entity.BratavioLocal
import com.quamenix.data.bratavio.entity.EstimationToken
import com.quamenix.data.bratavio.entity.GarmentSupportResponse
import com.quamenix.data.bratavio.entity.GetGarmentSupportRequest
import com.quamenix.data.bratavio.entity.GetRecommendedSizeRequest
import com.quamenix.data.bratavio.entity.ProductInfo
import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache
import io.reactivex.rxjava3.core.Observable

class BrataVioRepositoryImpl<GarmentSupportT : Any>(private val apiClient: BrataVioApiClient,
    private val local: BratavioLocal, private val responseMapper: ModelConverter<GarmentSupportT, GarmentSupportResponse>) : BrataVioRepository<GarmentSupportT> {

  override fun fetchGarmentSupport(clientKey: String, brandId: String, productId: String?): Observable<GarmentSupportT> {
    // productId may be null here and is passed into ProductInfo as is.
    val request = GetGarmentSupportRequest(clientKey, BrataVioProductInfo(ProductInfo(brandId, productId)))
    val sessionResponse = apiClient.service.createSession(request)
        .handleMaybeErrors(apiClient.errorMapper)
        .toObservable()
    return sessionResponse.map { responseMapper.mapItem(it) }
  }

  override fun fetchRecommendedSize(estimationToken: String, clientKey: String, brandId: String, productId: String): Observable<String> {
    // The cache is keyed by productId alone, so a stored size is returned for any estimationToken,
    // clientKey or brandId without a network call.
    val cachedSize = local.getRecommendedSize(productId)?.getRecommendedSize()
    if (cachedSize != null) {
      return Observable.just(cachedSize)
    }
    val request = GetRecommendedSizeRequest(clientKey, EstimationToken(estimationToken), BrataVioProductInfo(ProductInfo(brandId, productId)))
    val sizeResponse = apiClient.service.getRecommendedSize(request)
        .handleMaybeErrors(apiClient.errorMapper)
    // Cache the recommendation before handing it on
    val cachingResponse = sizeResponse.doOnSuccess {
      val recommendedSize = it.recommendation?.recommendedSize
      local.saveRecommendedSize(BrataVioRecommendedSizeCache().apply { setRecommendedSize(recommendedSize); setProductId(productId) })
    }
    return cachingResponse.map { it.recommendation.recommendedSize }.toObservable()
  }

  /**
   * Both writes go straight to the local store without touching the network.
   */
  override fun saveRecommendedSize(cache: BrataVioRecommendedSizeCache) = local.saveRecommendedSize(cache)

  override fun clearRecommendedSizes() = local.clearRecommendedSizes()
}
