package com.quamenix.data.collection.entity

import jg.b_2

/**
 * storeId and stockStatus are non-null Ints. Only storeName may be null.
 */
data class CollectionGeo(
    @b_2("storeId") val storeId: Int,
    @b_2("storeName") val storeName: String?,
    @b_2("stockStatus") val stockStatus: Int
)
