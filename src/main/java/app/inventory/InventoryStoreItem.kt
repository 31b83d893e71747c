/*
 * Stock details for one store: purchase availability, optional status, size-chip disabling flag.
 */
package app.inventory

import app.catalogue.model2.StockState

data class InventoryStoreItem(
    val storeInvPurchaseAvailable: Boolean,
    val stockStatus: StockState?,
    val disableSizeChip: Boolean
)
