package ui

/**
 * Runs when the delayed action of a cart line finishes: the line stops showing as loading.
 */
class LoadingCallback(private val viewModel: CartViewModel, private val item: CartItemViewModel) : () -> Unit {
    override fun invoke() {
        item.loading.set(false)
    }
}
