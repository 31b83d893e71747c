package com.quamenix.data.collection.entity

import jg.b_2

/**
 * storeIds is non-null but may still be an empty list.
 */
data class CollectionStoreIds(
    @b_2("storeIds") val storeIds: List<String>
)
