/*
 * Groups EcInventory under ec and CollectionStore under stores; either may be absent, so both are
 * nullable.
 */
package com.quamenix.data.collection.entity

import com.quamenix.data.inventory.entity.EcInventory
import com.google.gson.annotations.SerializedName

data class CollectionInventories(
    @SerializedName("ec") val ec: EcInventory?,
    @SerializedName("stores") val stores: CollectionStore?
)
