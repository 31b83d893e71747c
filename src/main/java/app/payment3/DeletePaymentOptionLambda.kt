/*
 * Passes the held option type and payment token to the manager's deletePaymentOption, with false
 * as its flag.
 */
package app.payment3

class DeletePaymentOptionLambda(
    val manager: PaymentDataManager,
    val accountType: String,
    val paymentToken: String
) : Function0<Any?> {

    override fun invoke(): Any? {
        return manager.deletePaymentOption(accountType, paymentToken, false)
    }
}
