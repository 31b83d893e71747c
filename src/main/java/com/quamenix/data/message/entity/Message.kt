/*
 * Gson maps a message response here: a status string plus a MessageResult payload.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class Message(
  @SerializedName("status") val status: String,
  @SerializedName("result") val result: MessageResult)
