package app.basket2

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.storebasket.entity.BasketProductCount

/**
 * Holds the count API plus the session and error mapper that StoreBasketRepositoryImpl uses for
 * each count request.
 */
class BasketCountService(
    val api: BasketCountApi,
    val session: LocaleProvider,
    val scheduler: ErrorMapper
) {

    interface BasketCountApi {

        @gs.f_2("{brand}/{region}/baskets")
        fun getBasketProductCount(
            @gs.s_2("brand") brand: String,
            @gs.s_2("region") region: String,
            @gs.t("basketId") basketId: String?
        ): cp.p_2<es.d_2<BasketProductCount>>
    }
}
