package com.quamenix.data.product.entity


/**
 * Main is looked up by key; sub keeps list order. Either may be null.
 */
data class ProductImagesSpa(
    @field:b_2("main") val main: Map<String, ProductImageSpa>?,
    @field:b_2("chip") val chip: Map<String, String>?,
    @field:b_2("sub") val sub: List<ProductImageSpa>?
)
