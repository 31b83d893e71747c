/*
 * Holds a Retrofit API for fetching one product's store stock, together with a locale provider and
 * an error mapper.
 */
package inventory

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.inventory.entity.StoreInventoryV2
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class StoreStockRepository(val api: StoreStockApi,
                           val localeProvider: LocaleProvider,
                           val converter: ErrorMapper) {

    interface StoreStockApi {
        /**
         * Region, locale, product id and price group fill the path placeholders; storeIds and the
         * httpFailure flag go in the query string, and the Result wrapper reports both responses
         * and network errors as values rather than as stream errors.
         */
        @GET("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/stores/stock")
        fun fetchStoreStock(@Path("region") region: String,
                            @Path("locale") locale: String,
                            @Path("productId") productId: String,
                            @Path("priceGroup") priceGroup: String,
                            @Query("storeIds") storeIds: String,
                            @Query("httpFailure") httpFailure: Boolean): Single<Result<StoreInventoryV2>>

    }
}
