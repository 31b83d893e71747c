/*
 * Gson body for one basket item, each property under its SerializedName key.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * l2Id, communicationCode, quantity and itemName are non-null; the colour, size, price group and
 * alterationList may be null.
 */
data class NewBasketItemV2(
  @SerializedName("colorCode")
  val colorCode: String?,
  @SerializedName("l2Id")
  val l2Id: String,
  @SerializedName("priceGroupSequence")
  val priceGroupSequence: String?,
  @SerializedName("communicationCode")
  val communicationCode: String,
  @SerializedName("quantity")
  val quantity: Int,
  @SerializedName("itemName")
  val itemName: String,
  @SerializedName("sizeCode")
  val sizeCode: String?,
  @SerializedName("colorName")
  val colorName: String?,
  @SerializedName("sizeName")
  val sizeName: String?,
  @SerializedName("alterationList")
  val alterationList: List<AlterationDetailBasket>?
)
