/*
 * Pairs the Retrofit interface for reading a basket's product count with the locale provider and
 * error mapper the repository uses for path values and failures.
 */
package app.basket2

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.storebasket.entity.BasketProductCount
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class BasketCountService(
    val api: BasketCountApi,
    val session: LocaleProvider,
    val errorMapper: ErrorMapper
) {

    interface BasketCountApi {

        @GET("{brand}/{region}/baskets")
        fun getBasketProductCount(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("basketId") basketId: String?
        ): Single<Result<BasketProductCount>>
    }
}
