package app.payment.model

import com.google.gson.annotations.SerializedName

/**
 * 支払口座種別
 */
data class PaymentAccountType (
    @SerializedName("deviceId")
    val deviceId: String
)
