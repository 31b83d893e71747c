/*
 * Holds the devices/auth result: the member id and a nullable sub.
 */
package com.quamenix.data.devices.entity

import com.google.gson.annotations.SerializedName

data class DevicesAuthResult(
    @SerializedName("sub") val sub: String?,
    @SerializedName("memberId") val memberId: String
)
