package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName
import com.quamenix.data.product.entity.local.SimilarProductItemCache

/**
 * The products similar to the one shown.
 */
data class SimilarProductsResult(
    @SerializedName("items") val items: List<SimilarProductItemCache>?
)
