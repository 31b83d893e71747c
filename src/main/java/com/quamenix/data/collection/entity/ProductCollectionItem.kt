package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

/**
 * One item of a product collection: the product and its stock.
 */
data class ProductCollectionItem(
    @SerializedName("product") val product: CollectionProduct?,
    @SerializedName("inventories") val inventories: CollectionInventories?
)
