package app.productdetail

import app.config2.SingletonHolder

class SelectedItemHandler(private val viewModel: app.productdetail.ProductDetailViewModel2) :
    (SingletonHolder) -> Unit {
    override fun invoke(event: SingletonHolder) {
        // Flower products skip this whole update, so their selected store, favourite flag and
        // selected variant keep their earlier values.
        if (!viewModel.isFlowerProduct) {
            viewModel.navigator.hideProgress()
            val storeSelection = viewModel.storeSelectionRepository.getSelectedStore()
            val obj: String? = storeSelection.storeTitle
            if (obj == viewModel.cartSubscriber?.storeTitle) {
            }
            // Assigned before the check so setSelectedVariant below receives this same selection.
            viewModel.cartSubscriber = storeSelection
            if (v4.n0_2.s1(storeSelection.storeTitle)) {
                viewModel.isFavourite = true
                viewModel.productRepository.setSelectedVariant(viewModel.cartSubscriber)
            } else {
                viewModel.isFavourite = false
            }
        }
    }
}
