/*
 * Carries the last timestamp, the last message id and an optional items list.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class MessageResult(
  @SerializedName("lastTimestamp") val lastTimestamp: Int,
  @SerializedName("lastMessageId") val lastMessageId: String,
  @SerializedName("items") val items: List<MessageItem>?
) {
  /**
   * Gson uses this no-arg constructor, so absent keys keep these defaults.
   */
  constructor() : this(0, "", null)
}
