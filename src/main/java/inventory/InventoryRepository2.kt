package inventory

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.inventory.entity.Inventory
import com.quamenix.data.inventory.entity.StoreInventory
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class InventoryRepository2(val api: InventoryApi,
                           val config: LocaleProvider,
                           val errorHandler: ErrorMapper) {

    /**
     * Each Path name matches a placeholder in its path; the t parameters have no placeholder.
     */
    interface InventoryApi {

        /**
         * l2Ids is a single String, so several ids travel in one value.
         */
        @GET("{brand}/{region}/inventories/l2s")
        fun getInventory(@Path("brand") brand: String,
                             @Path("region") region: String,
                             @Query("productId") productId: String,
                             @Query("locale") locale: String,
                             @Query("l2Ids") l2Ids: String?): Single<Result<Inventory>>

        /**
         * Takes one skuId but all storeIds as one String, and sends no locale, unlike
         * getInventory.
         */
        @GET("{brand}/{region}/inventories/stores")
        fun getStoreInventory(@Path("brand") brand: String,
                                @Path("region") region: String,
                                @Query("skuId") skuId: String,
                                @Query("storeIds") storeIds: String): Single<Result<StoreInventory>>
    }


}
