/*
 * Maps the named stores of each result through mapToStoreItems and emits them on nearbyStores; a
 * null store list emits nothing and leaves the previous list in place.
 */
package app.store.selection2

import app.store.StoreListBusinessModel

internal class RecommendedStoresHandler(private val viewModel: StoreListViewModel) :
    (StoreListBusinessModel) -> Unit {
    override fun invoke(storeListBusinessModel: StoreListBusinessModel) {
        storeListBusinessModel.getNamedStores()?.let { namedStores ->
            val mappedStores = viewModel.mapToStoreItems(namedStores)
            viewModel.nearbyStores.onNext(mappedStores)
        }
    }
}
