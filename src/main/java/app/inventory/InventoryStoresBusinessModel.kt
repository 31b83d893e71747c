/*
 * Holds store stock items keyed by string, each an InventoryStoreItem.
 */
package app.inventory

data class InventoryStoresBusinessModel(
    val storesStockItems: Map<String, InventoryStoreItem>
)
