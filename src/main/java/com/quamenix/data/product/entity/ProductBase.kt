package com.quamenix.data.product.entity

import json.JsonName

/**
 * Not a data class, so equality is by identity. Only salesAvailable and displayAvailable are
 * non-null; every other field may be absent.
 */
abstract class ProductBase(
    @JsonName("productId")
    val productId: String?,
    @JsonName("priceGroupSequence")
    val priceGroupSequence: String?,
    @JsonName("l1Id")
    val l1Id: String?,
    @JsonName("name")
    val name: String?,
    @JsonName("genderName")
    val genderName: String?,
    @JsonName("topCategories")
    val topCategories: List<String>?,
    @JsonName("repColorDisplayCode")
    val repColorDisplayCode: String?,
    @JsonName("repSku")
    val repSku: ProductBaseSku?,
    @JsonName("listImages")
    val listImages: ProductListImage?,
    @JsonName("colors")
    val colors: List<ProductColor>?,
    @JsonName("salesAvailable")
    val salesAvailable: Boolean,
    @JsonName("displayAvailable")
    val displayAvailable: Boolean,
    @JsonName("sizes")
    val sizes: List<ProductSize>?,
    @JsonName("plds")
    val plds: List<ProductPld>?
) {
    /**
     * Lists only the base fields and always prints "ProductBase", so subclasses show none of their
     * own fields unless they override this.
     */
    override fun toString(): String {
        return "ProductBase(productId=$productId, priceGroupSequence=$priceGroupSequence, l1Id=$l1Id, " +
                "name=$name, genderName=$genderName, topCategories=$topCategories, " +
                "repColorDisplayCode=$repColorDisplayCode, repSku=$repSku, listImages=$listImages, " +
                "colors=$colors, salesAvailable=$salesAvailable, displayAvailable=$displayAvailable, " +
                "sizes=$sizes, plds=$plds)"
    }
}
