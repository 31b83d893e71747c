package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of the push token registration.
 */
data class UpdateDeviceInfoBody(
  @SerializedName("deviceHash") val deviceHash: String,
  @SerializedName("deviceName") val deviceName: String,
  @SerializedName("deviceToken") val deviceToken: String)
