package com.quamenix.data.collection.entity

import jg.b_2

/**
 * Both fields are non-null, so isRepresentative needs no default.
 */
data class CollectionProductsIdsV2(
    @b_2("l2Id") val l2Id: String,
    @b_2("isRepresentative") val isRepresentative: Boolean
)
