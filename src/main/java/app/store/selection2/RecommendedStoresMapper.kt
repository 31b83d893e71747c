/*
 * Builds recommended store rows from a recommendation result, filters them against the selected
 * store and their stock, then publishes the list and the hasRecommendations flag. Rows carry only
 * the label, stock, pick flag, id and business status, with distance hidden and
 * ProductSort.RECOMMEND as their displayed type.
 */
package app.store.selection2

import app.catalogue.model2.ProductSort
import app.catalogue.model2.StockState
import app.search5.RecommendedStoresBusinessModel
import app.store.StoreListItem
import timber.log.Timber

internal class RecommendedStoresMapper(private val viewModel: StoreListViewModel) :
    (RecommendedStoresBusinessModel) -> Unit {
    override fun invoke(recommendedStoresBusinessModel: RecommendedStoresBusinessModel) {
        // A null storeList yields an empty list, so hasRecommendations becomes false and an empty
        // list is still emitted.
        val recommendedStores = recommendedStoresBusinessModel.storeList?.map { storeModel ->
            StoreListItem(
                storeName = storeModel.displayLabel,
                storeTypeCode = null,
                genders = null,
                businessHour = null,
                distance = null,
                distanceUnit = null,
                stockStatus = if (viewModel.isLocationBased) storeModel.stockStatus?.stockStatus else null,
                orderAndPickFlag = storeModel.orderAndPickFlag,
                showDistance = false,
                storeInvPurchaseAvailable = storeModel.stockStatus?.storeInvPurchaseAvailable,
                imsStoreId6 = storeModel.g1ImsStoreId6,
                businessStatus = storeModel.businessStatus,
                displayedStoreType = ProductSort.RECOMMEND
            )
        }.orEmpty()
        // Drops the currently selected store and, in location mode, stores without stock
        val filteredRecommendedStores = recommendedStores.filter { storeListItem ->
            if (viewModel.isLocationBased) {
                // currentStore() is rebuilt for every row; if the saved store's id is null, rows
                // with a null id also match it and are dropped.
                storeListItem.stockStatus != StockState.NOT_AVAILABLE &&
                    storeListItem.imsStoreId6 != viewModel.currentStore().imsStoreId6 &&
                    storeListItem.stockStatus != StockState.NG_STORE
            } else {
                // Outside location mode every row's stock status is null, so only the id check can
                // drop a row.
                storeListItem.imsStoreId6 != viewModel.currentStore().imsStoreId6
            }
        }

        viewModel.run {
            // The flag is set before the list is emitted, so subscribers reacting to the list read
            // the updated flag.
            hasRecommendations.set(filteredRecommendedStores.isNotEmpty())
            this.recommendedStores.onNext(filteredRecommendedStores)
        }
        Timber.d("recommended vm : $filteredRecommendedStores")
    }
}
