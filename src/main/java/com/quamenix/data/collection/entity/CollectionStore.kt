package com.quamenix.data.collection.entity

import jg.b_2

/**
 * storeId is nullable, so a store may carry no nested entry.
 */
data class CollectionStore(
    @b_2("storeId(variable)") val storeId: CollectionStoreId?
)
