package app.payment.model

import jp.cafis.sppay.sdk.dto.CSPResultDtoBase

/** The pay SDK's access-token registration: whether it went through, and the SDK's result. */
data class CustomerTokenResult(val isSuccess: Boolean, val result: CSPResultDtoBase)
