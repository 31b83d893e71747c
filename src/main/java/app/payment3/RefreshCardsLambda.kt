/*
 * Calls the manager's refreshCards with false when invoked.
 */
package app.payment3

class RefreshCardsLambda(
    val manager: PaymentDataManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return manager.refreshCards(false)
    }
}
