package app.payment.model

import jg.b_2

/**
 * 支払口座種別
 */
data class PaymentAccountType (
    @b_2("deviceId")
    val deviceId: String
)
