package app.product2

/**
 * Forwards every toggle state to the view model's toggle signal.
 */
class ToggleObserver(
    val viewModel: ProductListViewModel2
) : (Boolean) -> Unit {
    override fun invoke(isToggleOn: Boolean) {
        viewModel.toggleSignal.onNext(isToggleOn)
    }
}
