/*
 * Holds inventory items keyed by string, each an InventoryL2sItem.
 */
package app.inventory

data class InventoryL2sBusinessModel(
    val inventoryItems: Map<String, InventoryL2sItem>
)
