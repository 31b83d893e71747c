/*
 * Declares fetching garment support and a recommended size string for a product, plus saving and
 * clearing cached sizes; implementations choose the garment support type.
 */
package bratavio.size

import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache
import io.reactivex.rxjava3.core.Observable

interface BrataVioRepository<GarmentSupportT : Any> {
  fun fetchGarmentSupport(clientKey: String, brandId: String, productId: String?): Observable<GarmentSupportT>

  fun fetchRecommendedSize(estimationToken: String, clientKey: String, brandId: String, productId: String): Observable<String>

  fun saveRecommendedSize(cache: BrataVioRecommendedSizeCache)

  fun clearRecommendedSizes()
}
