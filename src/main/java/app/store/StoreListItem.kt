/*
 * Holds one row of a store list: name, type, audiences, hours, distance, stock and pickup flags,
 * and business status.
 */
package app.store

import app.catalogue.model2.Audience
import app.catalogue.model2.ProductSort
import app.catalogue.model2.StockState
import app.catalogue.model2.StoreType
import com.quamenix.data.search.entity.BusinessStatus

data class StoreListItem(
    @JvmField
    val storeName: String?,
    val storeTypeCode: StoreType?,
    val genders: List<Audience>?,
    val businessHour: String?,
    val distance: String?,
    val distanceUnit: Int?,
    val stockStatus: StockState?,
    val orderAndPickFlag: Boolean?,
    val showDistance: Boolean,
    val storeInvPurchaseAvailable: Boolean?,
    @JvmField
    val imsStoreId6: String?,
    val businessStatus: BusinessStatus?,
    val displayedStoreType: ProductSort = ProductSort.UNKNOWN
) {
    /**
     * storeId, id and imsStoreId all return imsStoreId6, and name returns storeName.
     */
    val storeId get() = imsStoreId6
    val id get() = imsStoreId6
    val imsStoreId get() = imsStoreId6
    val name get() = storeName
}
