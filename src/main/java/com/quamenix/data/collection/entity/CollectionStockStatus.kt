package com.quamenix.data.collection.entity

import jg.b_2

/**
 * Annotated codes run "1" to "5", then jump to "99" for UNKNOWN.
 */
enum class CollectionStockStatus {
    @b_2("1") OUT_OF_STOCK,
    @b_2("2") LOW_STOCK,
    @b_2("3") IN_STOCK,
    @b_2("4") NG_STORE,
    @b_2("5") NG_PRODUCT,
    @b_2("99") UNKNOWN
}
