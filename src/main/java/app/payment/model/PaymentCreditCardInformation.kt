/*
 * Gson model of a stored credit card: its code, card number, expiry date, holder name and
 * authentication flag.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON yields null; isAuthenticated can
 * therefore be true, false or absent.
 */
data class PaymentCreditCardInformation(
    // クレジットカードコード
    @SerializedName("storecardDesignatedCode")
    val storecardDesignatedCode: String?,

    // クレジットカード番号
    @SerializedName("maskedCreditCardNo")
    val maskedCreditCardNo: String?,

    // クレジットカード有効期限
    @SerializedName("creditCardExpiryDate")
    val creditCardExpiryDate: String?,

    // クレジットカード名義人
    @SerializedName("creditCardHolder")
    val creditCardHolder: String?,

    @SerializedName("isAuthenticated")
    val isAuthenticated: Boolean?
)
