package app.flow

import app.basket.BasketItem

/**
 * Once the store search is no longer loading, the added basket's pickup store is kept as the
 * pickup option.
 */
class UserStatePickupOptionHandler(private val viewModel: StoreSearchViewModel) : (Pair<Boolean, BasketItem>) -> Unit {
    override fun invoke(state: Pair<Boolean, BasketItem>) {
        val (loading, basket) = state
        if (!loading) {
            viewModel.pickupOptionId = basket.pickUpStore?.g1ImsStoreId6
            viewModel.pickupOptionName = basket.pickUpStore?.name
        }
    }
}
