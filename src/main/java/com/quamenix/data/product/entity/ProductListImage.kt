package com.quamenix.data.product.entity

import jg.b_2

/**
 * Either list may be null, which is distinct from an empty list.
 */
data class ProductListImage(
    @b_2("main")
    val main: List<ProductImage>?,
    @b_2("chip")
    val chip: List<ProductImage>?
)
