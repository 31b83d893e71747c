/*
 * Gson model of a barcode lookup result that extends ProductBase. Only the six annotated
 * properties are its own fields. The remaining constructor parameters are plain arguments passed
 * in order to ProductBase, and ProductBase's annotations supply their JSON keys.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Keep these serialized names distinct from ProductBase's, because Gson rejects a hierarchy with
 * two fields of the same JSON name. Since toString is inherited, it prints only the ProductBase
 * fields.
 */
class ProductBarcodeReaderResult(
    @SerializedName("prices")
    val prices: SalesPriceSummary?,
    @SerializedName("flags")
    val flags: List<ProductFlag>?,
    @SerializedName("rating")
    val rating: ProductCommonRating?,
    @SerializedName("l2Id")
    val l2Id: String?,
    @SerializedName("imsL2Id")
    val imsL2Id: String,
    @SerializedName("communicationCode")
    val communicationCode: String,
    productId: String?,
    priceGroupSequence: String?,
    l1Id: String?,
    name: String?,
    genderName: String?,
    topCategories: List<String>?,
    repColorDisplayCode: String?,
    repSku: ProductBaseSku?,
    listImages: ProductListImage?,
    colors: List<ProductColor>?,
    salesAvailable: Boolean,
    displayAvailable: Boolean,
    sizes: List<ProductSize>?,
    plds: List<ProductPld>?
) : ProductBase(
    productId,
    priceGroupSequence,
    l1Id,
    name,
    genderName,
    topCategories,
    repColorDisplayCode,
    repSku,
    listImages,
    colors,
    salesAvailable,
    displayAvailable,
    sizes,
    plds
)
