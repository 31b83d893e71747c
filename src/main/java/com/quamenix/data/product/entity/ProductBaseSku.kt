package com.quamenix.data.product.entity

import json.JsonName

/**
 * Not a data class, so equals and hashCode compare identity. isFavorite is the only var and can be
 * changed after construction.
 */
open class ProductBaseSku(
    @field:JsonName("l2Id")
    val l2Id: String?,
    @field:JsonName("alterationGroupId")
    val alterationGroupId: String?,
    @field:JsonName("skuCode")
    val skuCode: String?,
    @field:JsonName("color")
    val color: ProductColor?,
    @field:JsonName("size")
    val size: ProductSize?,
    @field:JsonName("pld")
    val pld: ProductPld?,
    @field:JsonName("salesAvailable")
    val salesAvailable: Boolean,
    @field:JsonName("displayAvailable")
    val displayAvailable: Boolean,
    @field:JsonName("isFavorite")
    var isFavorite: Boolean
) {
    /**
     * Lists every constructor property by hand, so add any new property here as well.
     */
    override fun toString(): String {
        return "ProductBaseSku(l2Id=$l2Id, alterationGroupId=$alterationGroupId, skuCode=$skuCode, color=$color, size=$size, pld=$pld, salesAvailable=$salesAvailable, displayAvailable=$displayAvailable, isFavorite=$isFavorite)"
    }
}
