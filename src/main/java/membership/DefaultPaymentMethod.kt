package membership


/**
 * All three fields are non-null strings and have no default value.
 */
data class DefaultPaymentMethod(
    @field:b_2("defaultPaymentMethodCode") val defaultPaymentMethodCode: String,
    @field:b_2("defaultPaymentMethod") val defaultPaymentMethod: String,
    @field:b_2("paymentMethodId") val paymentMethodId: String
)
