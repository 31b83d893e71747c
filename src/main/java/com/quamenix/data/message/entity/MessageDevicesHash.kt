package com.quamenix.data.message.entity

import jg.b_2

/**
 * The devicesHash tag is plural here, while MessageNewDevicesHash uses the singular tag.
 */
data class MessageDevicesHash(
  @b_2("devicesHash") val devicesHash: String,
  @b_2("messageId") val messageId: String)
