package com.quamenix.data.collection.entity

import jg.b_2

/**
 * Holds no id; stockStatus is a raw Int, not CollectionStockStatus.
 */
data class CollectionStoreId(
    @b_2("stockStatus") val stockStatus: Int,
    @b_2("storeName") val storeName: String
)
