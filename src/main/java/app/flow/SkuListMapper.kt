/*
 * Turns recommended stores into store list items for the search view model. A non-empty list
 * switches the recommended stores section on, and every list, even an empty one, is published to
 * storeItems.
 */
package app.flow

import app.catalogue.model2.ProductSort
import app.search5.RecommendedStoresBusinessModel
import app.store.StoreListItem

class SkuListMapper(private val viewModel: StoreSearchViewModel) : Function1<RecommendedStoresBusinessModel, Unit> {
    override fun invoke(storesModel: RecommendedStoresBusinessModel) {
        if (storesModel.storeList.isNotEmpty()) {
            // The flag is only set to true here, so an empty result leaves it as it was.
            viewModel.recommendStoresEnabled.set(true)
        }
        viewModel.storeItems.onNext(storesModel.storeList.map { store ->
            val stockStatus = store.stockStatus
            // The item takes only name, stock, store ID and business status from the store;
            // distance, hours and type stay null, distance is hidden, and each item is marked
            // RECOMMEND.
            StoreListItem(
                    storeName = store.displayLabel,
                    storeTypeCode = null,
                    genders = null,
                    businessHour = null,
                    distance = null,
                    distanceUnit = null,
                    orderAndPickFlag = null,
                    showDistance = false,
                    stockStatus = stockStatus?.stockStatus,
                    storeInvPurchaseAvailable = stockStatus?.storeInvPurchaseAvailable,
                    imsStoreId6 = store.g1ImsStoreId6,
                    businessStatus = store.businessStatus,
                    displayedStoreType = ProductSort.RECOMMEND)
        })
    }
}
