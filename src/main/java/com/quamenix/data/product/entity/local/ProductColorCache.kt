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

    @JvmField
    var product: ToOne<ProductCache> = ToOne(this, ProductColorCacheEntityInfo.productRelation)

    @Transient
    @JvmField
    var __boxStore: BoxStore? = null
}
