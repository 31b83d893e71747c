/*
 * Pairs the Retrofit service for the V2 basket endpoints with the locale provider and error mapper
 * used by BasketRepositoryV2. Unlike V1, the paths take region and locale instead of brand and
 * region. Each response is an SPAResponseT of BasketResultV2 wrapped in a Result, which the
 * repository unwraps through the error handling with config.
 */
package app.basket

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.basket.entity.BasketMergeV2Ids
import com.quamenix.data.basket.entity.BasketResultV2
import com.quamenix.data.basket.entity.NewBasketItemV2
import com.quamenix.data.common.entity.SPAResponseT
import retrofit2.http.Header as HeaderValue
import retrofit2.http.Body as JsonBody
import retrofit2.http.Path as PathValue
import retrofit2.http.POST as PostRequest
import retrofit2.http.PUT as PutRequest
import retrofit2.http.Query as QueryValue
import io.reactivex.rxjava3.core.Single as Single2
import retrofit2.adapter.rxjava3.Result as ApiResponse

/**
 * V2 basket API client.
 */
class BasketApiClientV2(
    val api: BasketApiV2,
    val settings: LocaleProvider,
    val config: ErrorMapper,
) {

    /** V2 basket API. */
    interface BasketApiV2 {

        /**
         * The product id travels in the x-query-addtocart header. Retrofit leaves a null If-Match
         * header or a null createBasketOnError query out of the request, and BasketRepositoryV2
         * passes null for the etag.
         */
        @PostRequest("{region}/api/native-app/v5/{locale}/baskets/mine/l2s")
        fun addItemToBasket(
            @HeaderValue("x-query-addtocart") productId: String,
            @HeaderValue("If-Match") etag: String?,
            @PathValue("region") region: String,
            @PathValue("locale") locale: String,
            @JsonBody basketItem: NewBasketItemV2,
            @QueryValue("createBasketOnError") createBasketOnError: Boolean?,
            @QueryValue("httpFailure") httpFailure: Boolean,
        ): Single2<ApiResponse<SPAResponseT<BasketResultV2>>>

        @PutRequest("{region}/api/native-app/v5/{locale}/baskets/merge")
        fun mergeBaskets(
            @PathValue("region") region: String,
            @PathValue("locale") locale: String,
            @JsonBody ids: BasketMergeV2Ids,
            @QueryValue("httpFailure") httpFailure: Boolean,
        ): Single2<ApiResponse<SPAResponseT<BasketResultV2>>>
    }
}
