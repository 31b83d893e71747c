package com.quamenix.data.store.entity.local

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A cached store, kept under its store id as the JSON text of the API's store.
 */
@Entity
data class StoreCache(
    @Id(assignable = true) var id: Long = 0,
    val data: String? = null
) {
    // The cached store's id and JSON text
    val storeId get() = id
    val json: String get() = data.orEmpty()
}
