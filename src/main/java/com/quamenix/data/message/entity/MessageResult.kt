package com.quamenix.data.message.entity

import jg.b_2

data class MessageResult(
  @b_2("lastTimestamp") val lastTimestamp: Int,
  @b_2("lastMessageId") val lastMessageId: String,
  @b_2("items") val items: List<MessageItem>?
) {
  /**
   * The empty default gives zero, an empty id and null items rather than an empty list.
   */
  constructor() : this(0, "", null)
}
