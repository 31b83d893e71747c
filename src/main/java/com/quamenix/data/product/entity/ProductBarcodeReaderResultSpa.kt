package com.quamenix.data.product.entity

import json.JsonName

/**
 * Stands alone rather than extending ProductBase. Here l2Id is non-null, and color, size and pld
 * are single objects, not lists. Equality is by identity.
 */
class ProductBarcodeReaderResultSpa(
    @JsonName("communicationCode")
    val communicationCode: String,
    @JsonName("color")
    val color: ProductColorSpa?,
    @JsonName("display")
    val display: Boolean?,
    @JsonName("genderName")
    val genderName: String?,
    @JsonName("images")
    val images: ProductListImageSpa?,
    @JsonName("imsL2Id")
    val imsL2Id: String,
    @JsonName("l1Ids")
    val l1Ids: List<String>?,
    @JsonName("l2Id")
    val l2Id: String,
    @JsonName("name")
    val name: String?,
    @JsonName("pld")
    val pld: ProductPldSpa?,
    @JsonName("priceGroup")
    val priceGroup: String?,
    @JsonName("productId")
    val productId: String?,
    @JsonName("rating")
    val rating: ProductRating?,
    @JsonName("representative")
    val representative: ProductRepresentative?,
    @JsonName("sales")
    val sales: Boolean?,
    @JsonName("size")
    val size: ProductSizeSpa?,
    @JsonName("prices")
    val prices: SalesPriceSummarySpa?
)
