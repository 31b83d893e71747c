package com.quamenix.data.account.entity

import json.JsonName

/**
 * The last two flags default to null, so callers may construct this without them.
 */
data class AuthenticationCode(
    @field:JsonName("code") val code: String?,
    @field:JsonName("codeVerifier") val codeVerifier: String?,
    @field:JsonName("basketId") val basketId: String?,
    @field:JsonName("deviceId") val deviceId: String?,
    @field:JsonName("hasShortSession") val hasShortSession: Boolean? = null,
    @field:JsonName("isSelnoLinEnabled") val isSelnoLinEnabled: Boolean? = null
)
