package com.quamenix.data.account.entity

import json.JsonName

/**
 * Every field is nullable, so partial responses still map; payStatus stays a raw String here.
 */
data class AccountLinkageResult(
    @field:JsonName("sub") val sub: String?,
    @field:JsonName("accountEmail") val accountEmail: String?,
    @field:JsonName("createTimestamp") val createTimestamp: Long?,
    @field:JsonName("updateTimestamp") val updateTimestamp: Long?,
    @field:JsonName("ecMemberId") val ecMemberId: String?,
    @field:JsonName("deviceId") val deviceId: String?,
    @field:JsonName("payStatus") val payStatus: String?
)
