/*
 * Gson model carrying a code, its verifier, basket and device IDs, and two optional flags.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

data class AuthenticationCode(
    @field:SerializedName("code") val code: String?,
    @field:SerializedName("codeVerifier") val codeVerifier: String?,
    @field:SerializedName("basketId") val basketId: String?,
    @field:SerializedName("deviceId") val deviceId: String?,
    @field:SerializedName("hasShortSession") val hasShortSession: Boolean? = null,
    @field:SerializedName("isSelnoLinEnabled") val isSelnoLinEnabled: Boolean? = null
)
