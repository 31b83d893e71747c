package app.payment.model

import app.paymentmodel.PaymentStatusWrapper
import jp.cafis.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestResultDto

/** The pay SDK's one-time payment token request: whether it went through, and its result. */
class OtaTokenResult(private val executed: Boolean, private val result: CSPAccountOTATokenRequestResultDto) : PaymentStatusWrapper {
    fun hasError(): Boolean = !executed

    /** A refused token request: the payment method is no longer what the cached options say. */
    override val updated: Boolean get() = hasError()

    val statusCode: String? get() = result.statusCode
    val errorMessage: String? get() = result.errorMessage
    val developmentMessage: String? get() = result.developmentMessage
    val moreInfo: String? get() = result.moreInfo

    /** The one-time token; empty when the request failed. */
    val token: String get() = result.token ?: ""
}
