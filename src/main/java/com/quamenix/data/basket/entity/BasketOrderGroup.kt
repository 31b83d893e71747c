/*
 * Gson-mapped wrapper around a nullable list of PostBasketOrder entries.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BasketOrderGroup(
  @SerializedName("items")
  val items: List<PostBasketOrder>?
)
