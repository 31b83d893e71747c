package app.flow

/**
 * An add to basket under way (true) or ended by a failure (false): the cart-added sheet shows it
 * through storeListLoading.
 */
class CartAddResultHandler(private val viewModel: StoreSearchViewModel) : (Boolean) -> Unit {
    override fun invoke(adding: Boolean) {
        viewModel.storeListLoading.set(adding)
    }
}
