package com.quamenix.data.product.entity

import json.JsonName

/**
 * The unannotated parameters are passed by position to ProductBase, so their order must match its
 * constructor. Not a data class: equality is by identity, and toString omits the fields declared
 * here.
 */
class ProductBarcodeReaderResult(
    @JsonName("prices")
    val prices: SalesPriceSummary?,
    @JsonName("flags")
    val flags: List<ProductFlag>?,
    @JsonName("rating")
    val rating: ProductCommonRating?,
    @JsonName("l2Id")
    val l2Id: String?,
    @JsonName("imsL2Id")
    val imsL2Id: String,
    @JsonName("communicationCode")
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
