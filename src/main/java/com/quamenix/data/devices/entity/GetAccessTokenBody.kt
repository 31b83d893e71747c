package com.quamenix.data.devices.entity

import com.google.gson.annotations.SerializedName

/**
 * The body of POST devices/auth.
 */
data class GetAccessTokenBody(
    @SerializedName("deviceHash") val deviceHash: String,
    @SerializedName("loginHash") val loginHash: String
)
