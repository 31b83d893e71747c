/*
 * Keeps a copy of each incoming filter state as cartState, then sends its selectedOptions to
 * setStoreLocation.
 */
package app.productdetail

import app.filter.FilterState

class SizeGuideHandler(private val viewModel: app.productdetail.ProductDetailViewModel2) : (FilterState) -> Unit {
    override fun invoke(filterState: FilterState) {
        viewModel.cartState = filterState.copy()
        viewModel.productRepository.setStoreLocation(viewModel.cartState!!.selectedOptions)
    }
}
