/*
 * Gson-mapped rating with average and fit values, an optional count and optional per-value counts.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductRating(
  @SerializedName("average") val average: Float,
  @SerializedName("count") val count: Int?,
  @SerializedName("fit") val fit: Float,
  @SerializedName("rateCount") val rateCount: ProductRateCount?
)
