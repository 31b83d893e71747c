package com.quamenix.data.product.entity

import jg.b_2

/**
 * Every field is nullable, so callers must handle a missing title, url or image.
 */
data class FeaturesResult(
    @b_2("title")
    val title: String?,
    @b_2("url")
    val url: String?,
    @b_2("image")
    val image: String?
)
