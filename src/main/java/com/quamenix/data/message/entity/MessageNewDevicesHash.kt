/*
 * Maps the JSON key "deviceHash", singular, into devicesHash, alongside oldDeviceHash.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class MessageNewDevicesHash(
  @SerializedName("deviceHash") val devicesHash: String,
  @SerializedName("oldDeviceHash") val oldDeviceHash: String)
