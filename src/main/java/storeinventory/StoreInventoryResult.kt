package storeinventory

import app.catalogue.model2.ProductSort
import app.product.StoreInventoryItem

/**
 * The stores that stock the selected sku, in the order the list was sorted by (nearest or
 * recommended), as the product detail screen shows them.
 */
data class StoreInventoryResult(
    val stores: MutableList<StoreInventoryItem>,
    val sortType: ProductSort
) {

    /** Why the store inventory could not be loaded. */
    enum class ErrorType {
        LOCATION,
        GPS,
        INVENTORY,
        OFFLINE
    }
}
