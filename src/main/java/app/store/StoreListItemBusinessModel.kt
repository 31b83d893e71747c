/*
 * Holds one store from a store search with its opening times, coordinates as strings, stock flags,
 * status comments and id. The secondary constructor leaves storeInventory null. displayName joins
 * the two short comments and the trimmed name into one label.
 */
package app.store

import app.catalogue.model2.Audience
import app.catalogue.model2.StockState
import app.catalogue.model2.StoreType
import app.inventory.InventoryStoresBusinessModel
import storedetail.Weekday
import v4.isNotNullOrEmpty
import com.quamenix.data.search.entity.BusinessStatus

data class StoreListItemBusinessModel(
    val storeName: String?,
    val storeTypeCode: StoreType,
    val availableGenders: ArrayList<Audience>,
    val openTimes: Map<Weekday, String>,
    val closeTimes: Map<Weekday, String>,
    val openHours: String?,
    val storeHoliday: String?,
    val lat: String?,
    val lon: String?,
    val distance: String?,
    val inventoryFlag: Boolean,
    val stockStatus: StockState?,
    val orderAndPickFlag: Boolean?,
    val storeInventory: InventoryStoresBusinessModel?,
    val businessStatusShortComment: String?,
    val irregularOpenTimeShortComment: String?,
    val businessStatus: BusinessStatus,
    val g1ImsStoreId6: String?
) {
    // The recommended-store merge reads the id under the list rows' name.
    val imsStoreId6 get() = g1ImsStoreId6

    /**
     * Builds a store without inventory data by passing null in storeInventory's position; every
     * other argument keeps its order.
     */
    constructor(
        storeName: String?,
        storeTypeCode: StoreType,
        availableGenders: ArrayList<Audience>,
        openTimes: Map<Weekday, String>,
        closeTimes: Map<Weekday, String>,
        openHours: String?,
        storeHoliday: String?,
        lat: String?,
        lon: String?,
        distance: String?,
        inventoryFlag: Boolean,
        stockStatus: StockState?,
        orderAndPickFlag: Boolean?,
        businessStatusShortComment: String?,
        irregularOpenTimeShortComment: String?,
        businessStatus: BusinessStatus,
        g1ImsStoreId6: String?
    ) : this(
        storeName,
        storeTypeCode,
        availableGenders,
        openTimes,
        closeTimes,
        openHours,
        storeHoliday,
        lat,
        lon,
        distance,
        inventoryFlag,
        stockStatus,
        orderAndPickFlag,
        null,
        businessStatusShortComment,
        irregularOpenTimeShortComment,
        businessStatus,
        g1ImsStoreId6
    )

    /**
     * Stored, not a getter, so it is built once per instance; copy() builds it again because the
     * initializer runs for the new object. For example, business comment "Closed", no irregular
     * comment and name "  Main " give "(Closed) Main".
     */
    val displayName: String = buildString {
        // Appended only when isNotNullOrEmpty holds, wrapped in parentheses and followed by a
        // space; the irregular comment below follows the same rule.
        if (businessStatusShortComment.isNotNullOrEmpty()) append("(").append(businessStatusShortComment).append(") ")

        if (irregularOpenTimeShortComment.isNotNullOrEmpty()) append("(").append(irregularOpenTimeShortComment).append(")").append(" ")

        // Strips whitespace from both ends. A null name adds nothing, so a label built from
        // comments alone ends with a space.
        append(storeName?.trimStart()?.trimEnd() ?: "")
    }
}
