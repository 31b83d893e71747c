/*
 * Groups image entries read by Gson: main is keyed by string, sub is an ordered list, and chip
 * maps strings to strings.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName


data class ProductImagesSpa(
    @field:SerializedName("main") val main: Map<String, ProductImageSpa>?,
    @field:SerializedName("chip") val chip: Map<String, String>?,
    @field:SerializedName("sub") val sub: List<ProductImageSpa>?
)
