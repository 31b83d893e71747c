package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The styles of a product: the brand's default styles and those users posted.
 */
data class ProductStyleResultV1(
    @SerializedName("defaultStyles") val defaultStyles: List<ProductStyleBookResult.DefaultStyle>,
    @SerializedName("userStyles") val userStyles: List<ProductRenleRiaResult.UserStyle>
)
