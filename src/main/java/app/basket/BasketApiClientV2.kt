package app.basket

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.basket.entity.BasketMergeV2Ids
import com.quamenix.data.basket.entity.BasketResultV2
import com.quamenix.data.basket.entity.NewBasketItemV2
import com.quamenix.data.common.entity.SPAResponseT
import http.HeaderValue
import http.JsonBody
import http.PathValue
import http.PostRequest
import http.PutRequest
import http.QueryValue
import reactive.Single2
import response.ApiResponse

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
         * Adds an item to the caller's own basket. productId is sent as a header, not in the path.
         * The If-Match header takes a nullable etag.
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

        /**
         * V2 merge is scoped by region and locale instead of brand. The body carries both basket
         * IDs, and httpFailure is a required query flag.
         */
        @PutRequest("{region}/api/native-app/v5/{locale}/baskets/merge")
        fun mergeBaskets(
            @PathValue("region") region: String,
            @PathValue("locale") locale: String,
            @JsonBody ids: BasketMergeV2Ids,
            @QueryValue("httpFailure") httpFailure: Boolean,
        ): Single2<ApiResponse<SPAResponseT<BasketResultV2>>>
    }
}
