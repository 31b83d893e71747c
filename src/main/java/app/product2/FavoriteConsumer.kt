package app.product2

import io.reactivex.rxjava3.functions.Action

/**
 * Runs when a favorite request completes; [kind] tells which. Kind 2: a product was added to the
 * wishlist, which the attribution tracker records.
 */
class FavoriteConsumer(
    private val kind: Int,
    private val presenter: ProductSearchPresenter,
    private val productId: String,
    private val productName: String
) : Action {
    override fun run() {
        when (kind) {
            2 -> presenter.appsFlyerManager.trackWishList(productName, productId)
        }
    }
}
