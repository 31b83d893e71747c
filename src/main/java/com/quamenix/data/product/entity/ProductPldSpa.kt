package com.quamenix.data.product.entity

import json.JsonName

/**
 * Every field, including display, is declared non-null here.
 */
data class ProductPldSpa(
  @JsonName("code") val code: String,
  @JsonName("displayCode") val displayCode: String,
  @JsonName("name") val name: String,
  @JsonName("display") val display: DisplayFlag
)
