/*
 * Copies each received boolean into the view model's loading state.
 */
package app.checkout.scan

internal class FlagHandler(
    private val viewModel: PersonalCheckoutViewModel
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        viewModel.loadingState.set(flag)
    }
}
