package app.payment.model

import com.google.gson.annotations.SerializedName

/**
 * POST selnolin/payment-options/activation: makes a payment method the one in use, with the card or
 * bank account details a new registration adds.
 */
data class PaymentRequest(
    @SerializedName("paymentOptionCode") val paymentOptionCode: String,
    @SerializedName("paymentOptionId") val paymentOptionId: String?,
    @SerializedName("creditCardInformation") val creditCardInformation: PaymentCreditCardInformation?,
    @SerializedName("registeredAccountInformation") val registeredAccountInformation: RegisteredBankAccountInformation?
)
