/*
 * Collection-specific product that extends ProductBase with the selected color, size, pld and sku,
 * a price summary, flags and a representative marker. The seven properties declared here carry
 * their own JSON names. The remaining constructor parameters are not stored in this class; they
 * are passed straight through to the ProductBase constructor in the same order.
 */
package com.quamenix.data.collection.entity

import com.quamenix.data.product.entity.ProductBase
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductSku
import com.quamenix.data.product.entity.SalesPriceSummary
import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so it gets no generated copy or componentN functions. isRepresentative is a
 * nullable Boolean, so an absent value stays null rather than false.
 */
class CollectionProduct(
    @SerializedName("selectedColor")
    val selectedColor: ProductColor?,
    @SerializedName("selectedSize")
    val selectedSize: ProductSize?,
    @SerializedName("selectedPld")
    val selectedPld: ProductPld?,
    @SerializedName("prices")
    val prices: SalesPriceSummary?,
    @SerializedName("flags")
    val flags: List<ProductFlag>?,
    @SerializedName("selectedSku")
    val selectedSku: ProductSku?,
    @SerializedName("isRepresentative") val isRepresentative: Boolean?,
    id: String?,
    name: String?,
    code: String?,
    brand: String?,
    catchCopy: String?,
    categoryIds: List<String>?,
    description: String?,
    baseSku: ProductBaseSku?,
    image: ProductListImage?,
    colors: List<ProductColor>?,
    hasStock: Boolean,
    isNew: Boolean,
    sizes: List<ProductSize>?,
    plds: List<ProductPld>?
) : ProductBase(
    id,
    name,
    code,
    brand,
    catchCopy,
    categoryIds,
    description,
    baseSku,
    image,
    colors,
    hasStock,
    isNew,
    sizes,
    plds
)
