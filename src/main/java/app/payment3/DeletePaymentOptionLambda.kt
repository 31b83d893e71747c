package app.payment3

import app.paymenttype.PaymentOptionType

class DeletePaymentOptionLambda(
    val manager: PaymentDataManager,
    val accountType: PaymentOptionType,
    val paymentToken: String
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Re-runs deletePaymentOption with the same type and token, passing false.
        return manager.deletePaymentOption(accountType, paymentToken, false)
    }
}
