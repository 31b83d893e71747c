package bratavio.size

import api.client.ErrorMapper
import com.quamenix.data.bratavio.entity.GarmentSupportResponse
import com.quamenix.data.bratavio.entity.GetGarmentSupportRequest
import com.quamenix.data.bratavio.entity.GetRecommendedSizeRequest
import com.quamenix.data.bratavio.entity.RecommendedSizeResponse
import cp.p_2
import gs.o_2

/**
 * scheduler is an ErrorMapper that the repository hands to handleMaybeErrors on every call.
 */
class BrataVioApiClient(internal val service: BrataVioService, internal val scheduler: ErrorMapper) {
  interface BrataVioService {
    @o_2("GetRecommendedSize")
    fun getRecommendedSize(@gs.a_2 request: GetRecommendedSizeRequest): p_2<es.d_2<RecommendedSizeResponse>>

    /**
     * This endpoint backs fetchGarmentSupport despite its name.
     */
    @o_2("CreateSession")
    fun createSession(@gs.a_2 request: GetGarmentSupportRequest): p_2<es.d_2<GarmentSupportResponse>>
  }
}
