/*
 * Holds one SKU's identifiers, color, size, pld and the two availability flags, read from JSON by
 * Gson through the SerializedName keys. Only isFavorite is a var, so callers can change it after
 * parsing.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

open class ProductBaseSku(
    @field:SerializedName("l2Id")
    val l2Id: String?,
    @field:SerializedName("alterationGroupId")
    val alterationGroupId: String?,
    @field:SerializedName("skuCode")
    val skuCode: String?,
    @field:SerializedName("color")
    val color: ProductColor?,
    @field:SerializedName("size")
    val size: ProductSize?,
    @field:SerializedName("pld")
    val pld: ProductPld?,
    @field:SerializedName("salesAvailable")
    val salesAvailable: Boolean,
    @field:SerializedName("displayAvailable")
    val displayAvailable: Boolean,
    @field:SerializedName("isFavorite")
    var isFavorite: Boolean
) {
    /**
     * This is an open class, not a data class, so toString is written by hand and lists every
     * constructor property in declaration order.
     */
    override fun toString(): String {
        return "ProductBaseSku(l2Id=$l2Id, alterationGroupId=$alterationGroupId, skuCode=$skuCode, color=$color, size=$size, pld=$pld, salesAvailable=$salesAvailable, displayAvailable=$displayAvailable, isFavorite=$isFavorite)"
    }
}
