package com.quamenix.data.account.entity

import json.JsonName

/**
 * payStatus is typed PayStatus here, not the raw String used by AccountLinkageResult.
 */
data class AccountLinkageWithPayInfoResult(
    @field:JsonName("sub") val sub: String?,
    @field:JsonName("ecMemberId") val ecMemberId: String?,
    @field:JsonName("deviceId") val deviceId: String?,
    @field:JsonName("payStatus") val payStatus: PayStatus?

)
