package com.quamenix.data.collection.entity

import com.quamenix.data.inventory.entity.EcInventory
import jg.b_2

/**
 * Either inventory part may be null, so read both with safe calls.
 */
data class CollectionInventories(
    @b_2("ec") val ec: EcInventory?,
    @b_2("stores") val stores: CollectionStore?
)
