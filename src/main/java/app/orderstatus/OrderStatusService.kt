/*
 * Retrofit declaration of the orders endpoint, where region and locale fill the path and offset,
 * limit, httpFailure and includePayAtStore become query parameters. Wrapping the body in Result
 * makes HTTP error responses and network failures arrive as values, not as Single errors.
 */
package app.orderstatus

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.order.entity.OrderStatusResult

import io.reactivex.rxjava3.core.Single

import retrofit2.adapter.rxjava3.Result

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderStatusService {
    @GET("{region}/api/native-app/v5/{locale}/orders")
    fun getOrders(
        @Path("region") region: String,
        @Path("locale") locale: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("httpFailure") httpFailure: Boolean,
        @Query("includePayAtStore") includePayAtStore: Boolean
    ): Single<Result<SPAResponseT<OrderStatusResult>>>
}
