package com.quamenix.data.product.entity

import json.JsonName

/**
 * One non-null count for each rating value from one to five.
 */
data class ProductRateCount(
  @JsonName("one") val one: Int,
  @JsonName("two") val two: Int,
  @JsonName("three") val three: Int,
  @JsonName("four") val four: Int,
  @JsonName("five") val five: Int
)
