/*
 * Maps a store inventory item to its g1ImsStoreId6, or to an empty string when that is null.
 */
package app.productdetail

import app.product.StoreInventoryItem

class StoreTitleSelector : Function1<StoreInventoryItem, String?> {
    override operator fun invoke(store: StoreInventoryItem): String {
        return store.g1ImsStoreId6 ?: ""
    }
}
