package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

/**
 * One page of the v1 collection products: the total count and this page's items.
 */
data class ProductCollectionResult(
    @SerializedName("total") val total: Int?,
    @SerializedName("items") val items: List<ProductCollectionItem>?
)
