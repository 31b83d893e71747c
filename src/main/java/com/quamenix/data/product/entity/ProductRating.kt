package com.quamenix.data.product.entity

import json.JsonName

/**
 * average and fit are required, while count and rateCount may be null.
 */
data class ProductRating(
  @JsonName("average") val average: Float,
  @JsonName("count") val count: Int?,
  @JsonName("fit") val fit: Float,
  @JsonName("rateCount") val rateCount: ProductRateCount?
)
