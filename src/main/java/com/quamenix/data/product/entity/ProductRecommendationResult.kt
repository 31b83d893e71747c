/*
 * Gson-mapped recommendation result with three optional sections, general, ranking and history,
 * that share one shape.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductRecommendationResult(
  @SerializedName("general") val general: ProductItemResult?,
  @SerializedName("ranking") val ranking: ProductItemResult?,
  @SerializedName("history") val history: ProductItemResult?
) {

  /**
   * One section: an optional title and an optional list of items, either of which may be null.
   */
  data class ProductItemResult(
    @SerializedName("title") val title: String?,
    @SerializedName("items") val items: List<RecommendedResponseV1>?
  )
}
