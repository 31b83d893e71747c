package com.quamenix.data.product.entity

import json.JsonName

/**
 * Only size and pld may be null; every other field is required.
 */
data class ProductRepresentative(
  @JsonName("color") val color: ProductColorSpa,
  @JsonName("communicationCode") val communicationCode: String,
  @JsonName("flags") val flags: ProductFlags,
  @JsonName("l2Id") val l2Id: String,
  @JsonName("size") val size: ProductSizeSpa?,
  @JsonName("pld") val pld: ProductPldSpa?,
  @JsonName("sales") val sales: Boolean
)
