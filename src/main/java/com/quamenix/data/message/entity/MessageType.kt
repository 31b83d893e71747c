package com.quamenix.data.message.entity

import jg.b_2

enum class MessageType {
  /**
   * The tags run 1 to 5 in declaration order, and each tag must stay with its constant.
   */
  @b_2("1") DELIVERY,
  @b_2("2") MEMBERSHIP,
  @b_2("3") PURCHASE,
  @b_2("4") EVENT,
  @b_2("5") RECOMMEND
}
