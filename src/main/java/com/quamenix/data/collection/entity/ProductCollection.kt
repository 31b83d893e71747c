package com.quamenix.data.collection.entity

import jg.b_2

/**
 * status is a free String, not an enum; result may be null.
 */
data class ProductCollection(
    @b_2("status") val status: String?,
    @b_2("result") val result: ProductCollectionResult?
)
