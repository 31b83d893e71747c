package com.quamenix.data.product.entity


/**
 * Every property is nullable, so each read must handle an absent value.
 */
data class ProductImage(
    @field:b_2("colorDisplayCode") val colorDisplayCode: String?,
    @field:b_2("url") val url: String?,
    @field:b_2("videoUrl") val videoUrl: String?,
    @field:b_2("modelSize") val modelSize: String?,
    @field:b_2("productSize") val productSize: String?,
    @field:b_2("model") val model: List<Model>?
)
