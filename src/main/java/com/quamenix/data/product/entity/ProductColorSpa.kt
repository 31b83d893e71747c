/*
 * Carries the same color fields as ProductColor minus hidden and isFavorite, with every field
 * declared non-null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson does not check Kotlin nullability, so a JSON key that is absent can still leave one of
 * these fields null at runtime.
 */
data class ProductColorSpa(
    @field:SerializedName("code")
    val code: String,
    @field:SerializedName("displayCode")
    val displayCode: String,
    @field:SerializedName("filterCode")
    val filterCode: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("display")
    val display: DisplayFlag
)
