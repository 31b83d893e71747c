/*
 * Passes the held payment request to the manager's activatePayment, with false as its flag.
 */
package app.payment3

import app.payment.model.PaymentRequest

class ActivatePaymentLambda(
    val manager: PaymentDataManager,
    val activationRequest: PaymentRequest
) : Function0<Any?> {

    override fun invoke(): Any? {
        return manager.activatePayment(activationRequest, false)
    }
}
