/*
 * Holds a product's average rating and how many ratings it rests on, read from JSON.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductCommonRating(
    @field:SerializedName("average")
    val average: Double,
    @field:SerializedName("count")
    val count: Int
)
