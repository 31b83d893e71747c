package com.quamenix.data.product.entity.local

import io.objectbox.BoxStore
import io.objectbox.relation.ToOne

/**
 * One colour of a cached product with its favourite state; isSynced is false while a local
 * favourite change waits to be sent, and unsyncedCount counts such changes.
 */
class ProductColorCache {
    var id: Long = 0
    var code: String? = null
    var displayCode: String? = null
    var filterCode: String? = null
    var name: String? = null
    var hidden: Boolean? = null
    var isFavorite: Boolean? = null
    var isSynced: Boolean? = null
    var unsyncedCount: Int? = null
    var sortIndex: Int? = null

    /** Not stored: whether the images below are the product's representative ones. */
    var isRepresentative: Boolean? = null
    var imageUrl: String? = null
    var thumbnailUrl: String? = null

    /**
     * Counts a local favourite change not yet sent: adding counts +1, removing -1, so a change
     * undone before it is synced counts 0.
     */
    fun markFavorited() {
        unsyncedCount = (unsyncedCount ?: 0) + 1
    }

    fun markUnfavorited() {
        unsyncedCount = (unsyncedCount ?: 0) - 1
    }

    @JvmField
    var product: ToOne<ProductCache> = ToOne(this, ProductColorCacheEntityInfo.productRelation)

    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    /** Not stored: whether the colour is in stock online or in a store, when known. */
    var unionStock: Boolean? = null
}
