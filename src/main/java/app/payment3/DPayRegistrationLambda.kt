/*
 * Passes the held access token to the manager's addDPay, with false as its flag.
 */
package app.payment3

class DPayRegistrationLambda(
    val manager: PaymentDataManager,
    val accessToken: String
) : Function0<Any?> {

    override fun invoke(): Any? {
        return manager.addDPay(accessToken, false)
    }
}
