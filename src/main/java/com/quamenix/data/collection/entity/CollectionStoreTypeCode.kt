package com.quamenix.data.collection.entity

import jg.b_2

/**
 * Each value repeats its annotated code as an Int; keep both matching.
 */
enum class CollectionStoreTypeCode(val value: Int) {
    @b_2("1000") NORMAL(1000),
    @b_2("1001") LARGE_STORE(1001),
    @b_2("1005") FLAGSHIP_STORE(1005)
}
