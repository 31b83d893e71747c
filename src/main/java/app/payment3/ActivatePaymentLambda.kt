package app.payment3

import app.paymentmodel.PaymentActivationRequest

class ActivatePaymentLambda(
    val manager: PaymentDataManager,
    val activationRequest: PaymentActivationRequest
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Re-runs activatePayment with the same request and false.
        return manager.activatePayment(activationRequest, false)
    }
}
