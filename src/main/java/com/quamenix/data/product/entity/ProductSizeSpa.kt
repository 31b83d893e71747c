/*
 * A size as the product detail and recommendation answers list it, each with its display flag.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductSizeSpa(
    @SerializedName("code") val code: String,
    @SerializedName("displayCode") val displayCode: String,
    @SerializedName("name") val name: String,
    @SerializedName("display") val display: DisplayFlag
)
