package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A category suggested for a keyword, by its taxonomy id and name.
 */
data class CategoryResult(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
)
