package com.quamenix.data.message.entity

import jg.b_2

/**
 * Has the same status and result shape as Login, with a MessageResult payload.
 */
data class Message(
  @b_2("status") val status: String,
  @b_2("result") val result: MessageResult)
