/*
 * Gson model of linkage identifiers where payStatus is a PayStatus object, not a plain string.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

data class AccountLinkageWithPayInfoResult(
    @field:SerializedName("sub") val sub: String?,
    @field:SerializedName("ecMemberId") val ecMemberId: String?,
    @field:SerializedName("deviceId") val deviceId: String?,
    @field:SerializedName("payStatus") val payStatus: PayStatus?

)
