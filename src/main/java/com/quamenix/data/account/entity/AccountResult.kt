package com.quamenix.data.account.entity

import json.JsonName

/**
 * Either the "guestMemberId" key or the alternate "memberId" key fills memberId.
 */
data class AccountResult(
    @field:JsonName(value = "guestMemberId", alternate = ["memberId"]) val memberId: Long?,
    @field:JsonName("basketId") val basketId: String?,
    @field:JsonName("selnoLinInvalidated") val selnoLinInvalidated: Boolean = false,
    @field:JsonName("mergeNotifyFlag") val mergeNotifyFlag: String? = null
)
