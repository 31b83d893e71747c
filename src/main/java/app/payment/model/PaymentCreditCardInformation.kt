package app.payment.model

import jg.b_2

/**
 * Every field is nullable, including isAuthenticated, so a null flag is distinct from false.
 */
data class PaymentCreditCardInformation(
    // クレジットカードコード
    @b_2("storecardDesignatedCode")
    val storecardDesignatedCode: String?,

    // クレジットカード番号
    @b_2("maskedCreditCardNo")
    val maskedCreditCardNo: String?,

    // クレジットカード有効期限
    @b_2("creditCardExpiryDate")
    val creditCardExpiryDate: String?,

    // クレジットカード名義人
    @b_2("creditCardHolder")
    val creditCardHolder: String?,

    @b_2("isAuthenticated")
    val isAuthenticated: Boolean?
)
