/*
 * Gson-mapped counts for the values one to five, each read from the JSON field of the same name.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductRateCount(
  @SerializedName("one") val one: Int,
  @SerializedName("two") val two: Int,
  @SerializedName("three") val three: Int,
  @SerializedName("four") val four: Int,
  @SerializedName("five") val five: Int
)
