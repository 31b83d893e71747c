/*
 * Gson model of account linkage details, including identifiers, email, timestamps, device, pay
 * status and phone number, with every field nullable.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

data class AccountLinkageResult @JvmOverloads constructor(
    @field:SerializedName("sub") val sub: String?,
    @field:SerializedName("accountEmail") val accountEmail: String?,
    @field:SerializedName("createTimestamp") val createTimestamp: Long?,
    @field:SerializedName("updateTimestamp") val updateTimestamp: Long?,
    @field:SerializedName("ecMemberId") val ecMemberId: String?,
    @field:SerializedName("deviceId") val deviceId: String?,
    @field:SerializedName("payStatus") val payStatus: String?,
    @field:SerializedName("phoneNumber") val phoneNumber: String? = null
)
