package inventory

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.inventory.entity.StoreInventoryV2
import cp.p_2
import es.d_2
import gs.f_2
import gs.s_2
import gs.t

class StoreStockRepository(val api: StoreStockApi,
                           val localeProvider: LocaleProvider,
                           val converter: ErrorMapper) {

    interface StoreStockApi {
        /**
         * Unlike InventoryRepository2, locale is a path placeholder and no brand is sent; only
         * storeIds and httpFailure lack a placeholder.
         */
        @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/stores/stock")
        fun fetchStoreStock(@s_2("region") region: String,
                            @s_2("locale") locale: String,
                            @s_2("productId") productId: String,
                            @s_2("priceGroup") priceGroup: String,
                            @t("storeIds") storeIds: String,
                            @t("httpFailure") httpFailure: Boolean): p_2<d_2<StoreInventoryV2>>

    }
}
