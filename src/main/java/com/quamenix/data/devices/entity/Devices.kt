package com.quamenix.data.devices.entity

import com.google.gson.annotations.SerializedName

/**
 * The answer of POST devices/auth: {"status":"ok","result":{"memberId":..,"sub":..}}.
 */
data class Devices(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: DevicesAuthResult
)
