package com.quamenix.data.devices.entity

import com.google.gson.annotations.SerializedName

/**
 * The body of PUT devices/auth: moves the member of [oldLoginHash] to [loginHash].
 */
data class UpdateLoginHashBody(
    @SerializedName("deviceHash") val deviceHash: String?,
    @SerializedName("loginHash") val loginHash: String,
    @SerializedName("oldLoginHash") val oldLoginHash: String?
)
