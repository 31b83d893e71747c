package app.basket2

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.storebasket.entity.L2StoreBasket
import com.quamenix.data.storebasket.entity.L2StoreBasketItem
import com.quamenix.data.storebasket.entity.L2StoreBaskets

/**
 * Bundles the basket API with the locale provider and error mapper. StoreBasketRepositoryImpl
 * reads locale and region from session on every call.
 */
class L2BasketService(
    val api: L2BasketApi,
    val session: LocaleProvider,
    val scheduler: ErrorMapper
) {

    interface L2BasketApi {

        /**
         * addItem and updateItem share this path and argument list; the repository chooses between
         * them by isReserved.
         */
        @gs.o_2("{region}/api/native-app/v5/{locale}/baskets/store/mine/l2s")
        fun addItem(
            @gs.i_2("etag") etag: String?,
            @gs.s_2("locale") locale: String,
            @gs.s_2("region") region: String,
            @gs.a_2 basket: L2StoreBasketItem
        ): cp.p_2<es.d_2<L2StoreBasket>>

        @gs.p_2("{region}/api/native-app/v5/{locale}/baskets/store/mine/l2s")
        fun updateItem(
            @gs.i_2("etag") etag: String?,
            @gs.s_2("locale") locale: String,
            @gs.s_2("region") region: String,
            @gs.a_2 basket: L2StoreBasketItem
        ): cp.p_2<es.d_2<L2StoreBasket>>

        /**
         * This path is keyed by locale and region, unlike the count endpoint, which uses brand.
         */
        @gs.f_2("{region}/api/native-app/v5/{locale}/baskets")
        fun fetchBaskets(
            @gs.s_2("locale") locale: String,
            @gs.s_2("region") region: String
        ): cp.p_2<es.d_2<L2StoreBaskets>>
    }
}
