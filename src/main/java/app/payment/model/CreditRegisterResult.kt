package app.payment.model

/**
 * A card that the pay SDK registered: its masked number, its limit type ("1" once 3-D Secure
 * passed) and the account method that the activation sends as the payment option id.
 */
data class CreditRegisterResult(
    val accountNum: String,
    val limitType: String,
    val accountMethod: String
) {
    val maskedCardNumber: String get() = accountNum
    val authenticated: String get() = limitType
    val requestId: String get() = accountMethod
}

/** The card's activation reads the registration result under this name. */
typealias ActivationInfo = CreditRegisterResult
