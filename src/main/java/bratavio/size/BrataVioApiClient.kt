/*
 * Bundles the Retrofit service for the recommendation endpoints with the ErrorMapper its callers
 * pass along.
 */
package bratavio.size

import api.client.ErrorMapper
import com.quamenix.data.bratavio.entity.GarmentSupportResponse
import com.quamenix.data.bratavio.entity.GetGarmentSupportRequest
import com.quamenix.data.bratavio.entity.GetRecommendedSizeRequest
import com.quamenix.data.bratavio.entity.RecommendedSizeResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.POST
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body

/**
 * errorMapper is an ErrorMapper that the repository hands to handleMaybeErrors on every call.
 */
class BrataVioApiClient(internal val service: BrataVioService, internal val errorMapper: ErrorMapper) {
  /**
   * Both calls POST the request object to a path relative to the base URL and return Result, so
   * HTTP and network failures arrive as values, not as stream errors.
   */
  interface BrataVioService {
    @POST("GetRecommendedSize")
    fun getRecommendedSize(@Body request: GetRecommendedSizeRequest): Single<Result<RecommendedSizeResponse>>

    @POST("CreateSession")
    fun createSession(@Body request: GetGarmentSupportRequest): Single<Result<GarmentSupportResponse>>
  }
}
