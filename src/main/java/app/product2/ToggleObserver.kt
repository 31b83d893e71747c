package app.product2

/**
 * Forwards every toggle state to the view model's toggle relay.
 */
class ToggleObserver(
    val viewModel: ProductListViewModel2
) : (Boolean) -> Unit {
    override fun invoke(isToggleOn: Boolean) {
        viewModel.toggleRelay.accept(isToggleOn)
    }
}
