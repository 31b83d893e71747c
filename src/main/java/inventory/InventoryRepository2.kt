package inventory

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.inventory.entity.Inventory
import com.quamenix.data.inventory.entity.StoreInventory
import cp.p_2
import es.d_2
import gs.f_2
import gs.s_2
import gs.t

class InventoryRepository2(val api: InventoryApi,
                           val localeProvider: LocaleProvider,
                           val converter: ErrorMapper) {

    /**
     * Each s_2 name matches a placeholder in its path; the t parameters have no placeholder.
     */
    interface InventoryApi {

        /**
         * l2Ids is a single String, so several ids travel in one value.
         */
        @f_2("{brand}/{region}/inventories/l2s")
        fun fetchL2Inventory(@s_2("brand") brand: String,
                             @s_2("region") region: String,
                             @t("productId") productId: String,
                             @t("locale") locale: String,
                             @t("l2Ids") l2Ids: String): p_2<d_2<Inventory>>

        /**
         * Takes one skuId but all storeIds as one String, and sends no locale, unlike
         * fetchL2Inventory.
         */
        @f_2("{brand}/{region}/inventories/stores")
        fun fetchStoreInventory(@s_2("brand") brand: String,
                                @s_2("region") region: String,
                                @t("skuId") skuId: String,
                                @t("storeIds") storeIds: String): p_2<d_2<StoreInventory>>
    }


}
