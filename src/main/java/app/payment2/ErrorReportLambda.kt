/*
 * Passes the message, or empty, and a wrapped copy to notifyError.
 */
package app.payment2

class ErrorReportLambda(private var viewModel: PaymentCardViewModel) : (Exception) -> Unit {
    override fun invoke(t: Exception) {
        viewModel.paymentHelper.notifyError(t.message ?: "", Exception(t))
    }
}
