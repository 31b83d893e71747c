/*
 * On each selected-store event, unless the product is a flower product, hides progress, reads the
 * current selected store and keeps it on the view model. A store whose title hasText sets
 * isFavourite and is passed to setSelectedVariant; otherwise isFavourite is cleared.
 */
package app.productdetail

import app.config2.SingletonHolder
import v4.hasText

class SelectedItemHandler(private val viewModel: app.productdetail.ProductDetailViewModel2) :
    (SingletonHolder) -> Unit {
    override fun invoke(event: SingletonHolder) {
        if (!viewModel.isFlowerProduct) {
            viewModel.navigator.hideProgress()
            val storeSelection = viewModel.storeSelectionRepository.getSelectedStore()
            val obj: String? = storeSelection.storeTitle
            if (obj == viewModel.selectedStore?.storeTitle) {
            }
            // selectedStore is replaced on every event, whether or not the title changed.
            viewModel.selectedStore = storeSelection
            if (storeSelection.storeTitle.hasText()) {
                viewModel.isFavourite = true
                viewModel.productRepository.setSelectedVariant(viewModel.selectedStore)
            } else {
                viewModel.isFavourite = false
            }
        }
    }
}

/** The detail view model hands each selected-store change to this under the name it reads. */
typealias StoreUpdateObserver = SelectedItemHandler
