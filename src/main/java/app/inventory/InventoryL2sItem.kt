/*
 * Stock details for one item: quantity, status, arrival text, back-in-stock flag.
 */
package app.inventory

import app.catalogue.model2.StockStatus2

data class InventoryL2sItem(
    val stockQuantity: Int,
    val stockStatus: StockStatus2,
    val arrivalDescription: String?,
    val backInStockAvailable: Boolean,
)
