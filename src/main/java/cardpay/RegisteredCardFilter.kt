package cardpay

import membership.PaymentType

/** Passes registrations that name a payment method. */
object RegisteredCardFilter : (Triple<Boolean, String, PaymentType>) -> Boolean {
    override fun invoke(registered: Triple<Boolean, String, PaymentType>): Boolean = registered.second.isNotEmpty()
}
