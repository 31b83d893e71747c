/*
 * Builds the store area choices from an area result, dropping unnamed areas, and publishes them to
 * the filter view model.
 */
package app.flow

import app.catalogue.model2.StoreArea2
import app.store.StoreAreaBusinessModel

class StoreListResultHandler(val viewModel: StoreListFilterViewModel) : (StoreAreaBusinessModel) -> Unit {
    override fun invoke(areaModel: StoreAreaBusinessModel) {
        val baseList = listOf(StoreArea2.DEFAULT)
        val areas = areaModel.areas?.filter { it.areaName != null }
        val modelList = areas?.map { StoreArea2(it.areaCode, it.areaName ?: "", null) }
            ?: emptyList()
        // The default area always goes last, so a null result publishes only that entry.
        val merged = modelList + baseList
        viewModel.storeAreasSubject.onNext(merged)
    }
}
