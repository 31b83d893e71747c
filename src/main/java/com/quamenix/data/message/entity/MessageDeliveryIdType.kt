package com.quamenix.data.message.entity

import jg.b_2

enum class MessageDeliveryIdType {
  /**
   * The tags skip "3", so each constant must keep its own tag if the constants are reordered.
   */
  @b_2("1") TIMER,
  @b_2("2") IMMEDIATE,
  @b_2("4") ORDER_STATUS
}
