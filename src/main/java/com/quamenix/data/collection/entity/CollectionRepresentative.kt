package com.quamenix.data.collection.entity

import jg.b_2

/**
 * Both fields are nullable; flags may be null, not just empty.
 */
data class CollectionRepresentative(
    @b_2("colorCode") val colorCode: String?,
    @b_2("flags") val flags: List<CollectionFlag>?
)
