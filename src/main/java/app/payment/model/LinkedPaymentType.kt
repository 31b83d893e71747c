package app.payment.model

import jg.b_2

/**
 * Only code is required; openId and deviceId may each be null.
 */
data class LinkedPaymentType(
    // 支払種別コード
    @b_2("appPaymentCode")
    val code: String,

    // OpenID
    @b_2("openId")
    val openId: String?,

    // デバイスID
    @b_2("deviceId")
    val deviceId: String?
)
