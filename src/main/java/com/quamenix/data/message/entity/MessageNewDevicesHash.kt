package com.quamenix.data.message.entity

import jg.b_2

/**
 * The property devicesHash is tagged "deviceHash" (singular), whereas oldDeviceHash matches its
 * tag.
 */
data class MessageNewDevicesHash(
  @b_2("deviceHash") val devicesHash: String,
  @b_2("oldDeviceHash") val oldDeviceHash: String)
