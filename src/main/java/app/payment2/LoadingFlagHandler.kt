/*
 * Passes the loading flag unchanged to the view model's setQrCodeEnabled.
 */
package app.payment2

class LoadingFlagHandler(
    private val viewModel: PaymentCardViewModel
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        viewModel.setQrCodeEnabled(isLoading)
    }
}
