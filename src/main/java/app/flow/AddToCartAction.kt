/*
 * Starts an inventory lookup for one SKU across the recommended stores. An empty store list does
 * nothing; otherwise the store IDs are joined and the request is run through the use case on its
 * subscribe scheduler.
 */
package app.flow

import app.search5.RecommendedStoresBusinessModel
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl

class AddToCartAction(private val useCase: StoreListUseCaseImpl,
                      private val skuCode: String,
                      private val storeCode: String?,
                      private val filter: List<String>) : Function1<Pair<RecommendedStoresBusinessModel, String>, Unit> {
    override fun invoke(result: Pair<RecommendedStoresBusinessModel, String>) {
        val (storeList, _) = result
        if (storeList.storeList.isNotEmpty()) {
            with(useCase) {
                // Each store is reduced to its store ID by SkuCodeMapper, so stores with IDs A and
                // B give "A,B".
                val orderStoreString = storeList.storeList.joinToString(",", transform = SkuCodeMapper)
                // checkNotNull throws IllegalStateException when storeCode is null, so it must be
                // set before a non-empty list arrives.
                executeUseCase(inventoryDataManager.getInventory(result.second, null, skuCode, checkNotNull(storeCode),
                        filter, orderStoreString, true).subscribeOn(subscribeScheduler))
            }
        }
    }
}
