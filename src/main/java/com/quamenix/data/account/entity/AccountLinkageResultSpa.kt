/*
 * Gson model of linkage data that adds a nested ChannelKey, a memberId and a status string.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

data class AccountLinkageResultSpa(
    @field:SerializedName("sub") val sub: String?,
    @field:SerializedName("accountEmail") val accountEmail: String?,
    @field:SerializedName("createTimestamp") val createTimestamp: Long,
    @field:SerializedName("updateTimestamp") val updateTimestamp: Long,
    @field:SerializedName("channelKey") val channelKey: ChannelKey?,
    @field:SerializedName("memberId") val memberId: String?,
    @field:SerializedName("status") val status: String?
)
