/*
 * Applies a floor-map response to the view model: it records floormapEnabled, replaces listKeyword
 * with the response's store IDs, and emits true on hasItemsSubject only if some were received.
 */
package app.flow

import app.store.FloormapEnabledStoresBusinessModel

class StoreSearchResultLambda(
    private val viewModel: StoreSearchViewModel
) : (FloormapEnabledStoresBusinessModel) -> Unit {

    override operator fun invoke(response: FloormapEnabledStoresBusinessModel) {

        with(viewModel) {
            isStoreListLoaded.set(response.floormapEnabled)
            listKeyword.apply {
                clear()
                addAll(response.floorMapEnabledStoreId?.storeList.orEmpty())
                if (isNotEmpty()) {
                    hasItemsSubject.onNext(true)
                }
            }
        }
    }
}
