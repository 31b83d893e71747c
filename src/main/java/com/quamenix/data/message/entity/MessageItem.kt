/*
 * Gson fills one message from JSON; every field is nullable, so absent keys stay null.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class MessageItem(
  @SerializedName("id") val id: String?,
  @SerializedName("title") val title: String?,
  @SerializedName("body") val body: String?,
  @SerializedName("sender") val sender: String?,
  @SerializedName(alternate = ["transitionUrl"], value = "transition") val transition: String?,
  @SerializedName("iconUrl") val iconUrl: String?,
  @SerializedName("deliveryDatetime") val deliveryDatetime: Long?,
  @SerializedName("type") val type: MessageType?,
  @SerializedName("deliveryId") val deliveryId: Long?,
  @SerializedName("deliveryIdType") val deliveryIdType: MessageDeliveryIdType?,
  @SerializedName("deliverySegment") val deliverySegment: Int?,
  @SerializedName("imageUrl") val imageUrl: String?)
