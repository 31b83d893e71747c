/*
 * On any error, still sets isDefaultCardSet so getPaymentQrCode can proceed.
 */
package app.payment2

class DefaultCardErrorHandler(private val viewModel: PaymentCardViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.isDefaultCardSet = true
    }
}
