package com.quamenix.data.product.entity

import json.JsonName

/**
 * Each section may be null on its own.
 */
data class ProductRecommendationResult(
  @JsonName("general") val general: ProductItemResult?,
  @JsonName("ranking") val ranking: ProductItemResult?,
  @JsonName("history") val history: ProductItemResult?
) {

  /**
   * A null items is a different value from an empty list.
   */
  data class ProductItemResult(
    @JsonName("title") val title: String?,
    @JsonName("items") val items: List<RecommendedResponseV1>?
  )
}
