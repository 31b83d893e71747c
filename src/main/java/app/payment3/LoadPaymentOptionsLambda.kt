/*
 * Calls the manager's addCreditCard with false when invoked.
 */
package app.payment3

class LoadPaymentOptionsLambda(
    val manager: PaymentDataManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return manager.addCreditCard(false)
    }
}
