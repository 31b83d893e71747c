/*
 * Gson model tying a payment type code, read from the JSON key appPaymentCode, to a nullable
 * OpenID and a nullable device ID.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class LinkedPaymentType(
    // 支払種別コード
    @SerializedName("appPaymentCode")
    val code: String,

    // OpenID
    @SerializedName("openId")
    val openId: String?,

    // デバイスID
    @SerializedName("deviceId")
    val deviceId: String?
)
