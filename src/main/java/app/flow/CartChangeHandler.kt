package app.flow

import app.product.BasketOrderDetail

/**
 * The basket fetched before an in-store purchase: its product count opens the store switch,
 * which names the selected store.
 */
class CartChangeHandler(private val viewModel: StoreSearchViewModel) : (BasketOrderDetail) -> Unit {
    override fun invoke(basket: BasketOrderDetail) {
        viewModel.switchStoreEvents.onNext(basket.count)
    }
}
