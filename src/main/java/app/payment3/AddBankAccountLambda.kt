/*
 * Calls the manager's addBankAccount with false when invoked.
 */
package app.payment3

class AddBankAccountLambda(
    val manager: PaymentDataManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return manager.addBankAccount(false)
    }
}
