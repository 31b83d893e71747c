/*
 * Merges inventory stock into the recommended stores and keeps only stores with usable stock. Each
 * store takes its stock entry from the inventory by store ID, and stores whose status is missing,
 * NG_STORE or EMPTY are dropped.
 */
package app.flow

import app.inventory.InventoryStoresBusinessModel
import app.search5.RecommendedStoresBusinessModel
import app.catalogue.model2.StockState

object StockAvailabilityMapper : Function1<Pair<Pair<String?, InventoryStoresBusinessModel?>, RecommendedStoresBusinessModel>,
        RecommendedStoresBusinessModel> {
    override fun invoke(result: Pair<Pair<String?, InventoryStoresBusinessModel?>, RecommendedStoresBusinessModel>): RecommendedStoresBusinessModel {
        // Requires a non-null inventory model in the inner pair.
        val storesStock = result.first.second!!.storesStockItems
        val filteredList = result.second.storeList.map { model ->
            model.copy(stockStatus = storesStock[model.storeId] ?: model.stockStatus)
        }.filter {
            it.stockStatus?.let { status ->
                status.stockStatus != StockState.NG_STORE &&
                        status.stockStatus != StockState.EMPTY
            } == true
        }
        return RecommendedStoresBusinessModel(ArrayList(filteredList))
    }
}
