package com.quamenix.data.account.entity

import json.JsonName

/**
 * Both timestamps are non-null Long here, unlike AccountLinkageResult; payStatus and deviceId have
 * no counterpart.
 */
data class AccountLinkageResultSpa(
    @field:JsonName("sub") val sub: String?,
    @field:JsonName("accountEmail") val accountEmail: String?,
    @field:JsonName("createTimestamp") val createTimestamp: Long,
    @field:JsonName("updateTimestamp") val updateTimestamp: Long,
    @field:JsonName("channelKey") val channelKey: ChannelKey?,
    @field:JsonName("memberId") val memberId: String?,
    @field:JsonName("status") val status: String?
)
