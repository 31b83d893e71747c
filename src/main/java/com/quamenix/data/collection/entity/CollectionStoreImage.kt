package com.quamenix.data.collection.entity

import jg.b_2

/**
 * url is nullable while width and height are non-null Ints.
 */
data class CollectionStoreImage(
    @b_2("url") val url: String?,
    @b_2("width") val width: Int,
    @b_2("height") val height: Int
)
