package app.payment.model

import com.google.gson.annotations.SerializedName

/** The answer to a payment-method registration: the code it goes on with, and the carrier token. */
data class PaymentResponseWrapper(@SerializedName("data") val data: Data?) {
    data class Data(
        @SerializedName("registrationCode") val registrationCode: String?,
        @SerializedName("token") val token: String?
    )
}
