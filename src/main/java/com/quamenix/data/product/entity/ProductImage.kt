/*
 * Holds one product image record read by Gson, with each JSON key bound to a field; all fields are
 * nullable, so a missing key leaves null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName


data class ProductImage(
    @field:SerializedName("colorDisplayCode") val colorDisplayCode: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("videoUrl") val videoUrl: String?,
    @field:SerializedName("modelSize") val modelSize: String?,
    @field:SerializedName("productSize") val productSize: String?,
    @field:SerializedName("model") val model: List<Model>?
)
