/*
 * Combines a named-store list with recommended stores. It first builds a map from store id to
 * inventory using the named stores. It then overlays each recommended store's stock status and
 * order-and-pick flag from that map. Only stores whose stock status is set and is neither NG_STORE
 * nor EMPTY are kept. fetchStoreList uses it as the map step after zipping the two streams.
 */
package app.store.selection2

import app.catalogue.model2.StockState
import app.inventory.InventoryStoreItem
import app.search5.RecommendedStoresBusinessModel
import app.store.StoreListBusinessModel
import timber.log.Timber

object RecommendedStoreMerger : (Pair<StoreListBusinessModel, RecommendedStoresBusinessModel>) -> RecommendedStoresBusinessModel {
    override fun invoke(pair: Pair<StoreListBusinessModel, RecommendedStoresBusinessModel>): RecommendedStoresBusinessModel {
        val storeList = pair.first
        val recommended = pair.second

        // Keyed by store id; a later entry with the same key replaces an earlier one.
        val g1StoreItemMap: MutableMap<String, InventoryStoreItem> = mutableMapOf()

        // A named store is entered only when its id, stock status and order-and-pick flag are all
        // non-null; otherwise its nested stock items are skipped as well.
        storeList.getNamedStores()?.forEach { item ->
            val storeId = item.imsStoreId6
            if (storeId != null) {
                val stockStatus = item.stockStatus
                if (stockStatus != null) {
                    val orderAndPick = item.orderAndPickFlag
                    if (orderAndPick != null) {
                        g1StoreItemMap[storeId] = InventoryStoreItem(
                            storeInvPurchaseAvailable = orderAndPick,
                            stockStatus = stockStatus,
                            disableSizeChip = false
                        )
                        // Nested stock items are added after the store's own entry, so a nested
                        // item with the same id overwrites it.
                        item.storeInventory?.storesStockItems?.let { g1StoreItemMap.plusAssign(it) }
                    }
                }
            }
        }

        // A recommended store with no map entry keeps its own stock status and flag; stores whose
        // stock status ends up null are dropped by the filter.
        val filteredStores = recommended.storeList
            .map { store -> g1StoreItemMap[store.g1ImsStoreId6].let { inventoryItem -> store.copy(stockStatus = inventoryItem ?: store.stockStatus, orderAndPickFlag = if (inventoryItem != null) inventoryItem.storeInvPurchaseAvailable else store.orderAndPickFlag) } }
            .filter { store -> store.stockStatus?.let { it.stockStatus != StockState.NG_STORE && it.stockStatus != StockState.EMPTY } ?: false }

        Timber.v("recommended : $filteredStores")
        return RecommendedStoresBusinessModel(filteredStores)
    }
}
