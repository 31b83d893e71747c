/*
 * Pairs a devicesHash with a messageId, keyed in JSON under those same names.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class MessageDevicesHash(
  @SerializedName("devicesHash") val devicesHash: String,
  @SerializedName("messageId") val messageId: String)
