/*
 * Copies the search result's total store count into the filter view model's observable count.
 */
package app.flow

import app.search5.StoreBusinessModel

class SelectionHandler(val viewModel: StoreListFilterViewModel) : (StoreBusinessModel) -> Unit {
    override fun invoke(storeBusiness: StoreBusinessModel) {
        viewModel.storeCount.set(storeBusiness.totalCount)
    }
}
