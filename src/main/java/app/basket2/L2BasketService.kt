/*
 * Holds the Retrofit interface for the store basket endpoints, together with the locale provider
 * and error mapper that the repository reads. Requests add or change a basket line or list the
 * baskets. The repository fills locale and region from session and passes errorMapper to
 * ApiCallHelper. It sends PUT in place of POST when the item is reserved.
 */
package app.basket2

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.storebasket.entity.L2StoreBasket
import com.quamenix.data.storebasket.entity.L2StoreBasketItem
import com.quamenix.data.storebasket.entity.L2StoreBaskets
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

class L2BasketService(
    val api: L2BasketApi,
    val session: LocaleProvider,
    val errorMapper: ErrorMapper
) {

    interface L2BasketApi {

        /**
         * The repository passes its cartId as the etag header. Retrofit drops a null header, so a
         * request without a cartId carries no etag.
         */
        @POST("{region}/api/native-app/v5/{locale}/baskets/store/mine/l2s")
        fun addItem(
            @Header("etag") etag: String?,
            @Path("locale") locale: String,
            @Path("region") region: String,
            @Body basket: L2StoreBasketItem
        ): Single<Result<L2StoreBasket>>

        /**
         * Same path, header and body as addItem. Only the HTTP method differs, and the repository
         * picks this one when isReserved is true.
         */
        @PUT("{region}/api/native-app/v5/{locale}/baskets/store/mine/l2s")
        fun updateItem(
            @Header("etag") etag: String?,
            @Path("locale") locale: String,
            @Path("region") region: String,
            @Body basket: L2StoreBasketItem
        ): Single<Result<L2StoreBasket>>

        /**
         * Takes no basket id or etag. The repository maps the response into basketsSubject rather
         * than returning it.
         */
        @GET("{region}/api/native-app/v5/{locale}/baskets")
        fun fetchBaskets(
            @Path("locale") locale: String,
            @Path("region") region: String
        ): Single<Result<L2StoreBaskets>>
    }
}
