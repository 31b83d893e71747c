/*
 * Gson model of an account result with member and basket identifiers and two extra flags.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

data class AccountResult(
    @field:SerializedName(value = "guestMemberId", alternate = ["memberId"]) val memberId: Long?,
    @field:SerializedName("basketId") val basketId: String?,
    @field:SerializedName("selnoLinInvalidated") val selnoLinInvalidated: Boolean = false,
    @field:SerializedName("mergeNotifyFlag") val mergeNotifyFlag: String? = null
)
