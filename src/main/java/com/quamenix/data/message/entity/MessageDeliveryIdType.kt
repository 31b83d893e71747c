/*
 * Delivery-id kinds that Gson reads from the codes "1", "2" and "4".
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

enum class MessageDeliveryIdType {
  @SerializedName("1") TIMER,
  @SerializedName("2") IMMEDIATE,
  @SerializedName("4") ORDER_STATUS
}
