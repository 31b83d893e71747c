/*
 * Holds the product fields shared by subclasses such as ProductBarcodeReaderResult, which pass
 * them up through this constructor. The class is abstract even though it declares no abstract
 * members, so it can only be created through a subclass. Gson fills these fields by their JSON
 * keys when it deserializes such a subclass.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

abstract class ProductBase(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("priceGroupSequence")
    val priceGroupSequence: String?,
    @SerializedName("l1Id")
    val l1Id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("genderName")
    val genderName: String?,
    @SerializedName("topCategories")
    val topCategories: List<String>?,
    @SerializedName("repColorDisplayCode")
    val repColorDisplayCode: String?,
    @SerializedName("repSku")
    val repSku: ProductBaseSku?,
    @SerializedName("listImages")
    val listImages: ProductListImage?,
    @SerializedName("colors")
    val colors: List<ProductColor>?,
    @SerializedName("salesAvailable")
    val salesAvailable: Boolean,
    @SerializedName("displayAvailable")
    val displayAvailable: Boolean,
    @SerializedName("sizes")
    val sizes: List<ProductSize>?,
    @SerializedName("plds")
    val plds: List<ProductPld>?
) {
    /**
     * Written by hand because this is not a data class; it lists all fourteen constructor
     * properties in declaration order and shows nested objects and lists through their own
     * toString.
     */
    override fun toString(): String {
        return "ProductBase(productId=$productId, priceGroupSequence=$priceGroupSequence, l1Id=$l1Id, " +
                "name=$name, genderName=$genderName, topCategories=$topCategories, " +
                "repColorDisplayCode=$repColorDisplayCode, repSku=$repSku, listImages=$listImages, " +
                "colors=$colors, salesAvailable=$salesAvailable, displayAvailable=$displayAvailable, " +
                "sizes=$sizes, plds=$plds)"
    }
}
