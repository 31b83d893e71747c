/*
 * Bundles the Retrofit service for the V1 basket endpoints with the locale provider and error
 * mapper that BasketRepositoryV1 reads through this client. The repository fills the path
 * placeholders from settings, calls the interface, and passes each Single of Result to the error
 * handling with config.
 */
package app.basket

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.basket.entity.Basket
import com.quamenix.data.basket.entity.BasketMergence
import com.quamenix.data.basket.entity.NewBasketItemV1
import retrofit2.http.Body as JsonBody
import retrofit2.http.Path as PathValue
import retrofit2.http.POST as PostRequest
import retrofit2.http.PUT as PutRequest
import io.reactivex.rxjava3.core.Single as Single2
import retrofit2.adapter.rxjava3.Result as ApiResponse

/**
 * V1 basket API client.
 */
class BasketApiClient(
    val api: BasketApi,
    val settings: LocaleProvider,
    val config: ErrorMapper,
) {

    /** V1 basket API. */
    interface BasketApi {

        /**
         * POSTs a new item. Brand and region fill the path placeholders, and the body is
         * serialized by the configured converter.
         */
        @PostRequest("{brand}/{region}/baskets")
        fun createBasket(
            @PathValue("brand") brand: String,
            @PathValue("region") region: String,
            @JsonBody basket: NewBasketItemV1,
        ): Single2<ApiResponse<Basket>>

        @PutRequest("{brand}/{region}/baskets/merge")
        fun mergeBaskets(
            @PathValue("brand") brand: String,
            @PathValue("region") region: String,
            @JsonBody mergence: BasketMergence,
        ): Single2<ApiResponse<Basket>>
    }
}
