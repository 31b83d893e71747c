/*
 * Gson model of a barcode lookup result in a flat shape that does not extend ProductBase. It holds
 * single color, size, pld and images objects where ProductBase holds lists, and it reads l1Ids as
 * a list. Only communicationCode, imsL2Id and l2Id are non-nullable.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * As a plain class rather than a data class, equality is by identity and toString is the default
 * Object form.
 */
class ProductBarcodeReaderResultSpa(
    @SerializedName("communicationCode")
    val communicationCode: String,
    @SerializedName("color")
    val color: ProductColorSpa?,
    @SerializedName("display")
    val display: Boolean?,
    @SerializedName("genderName")
    val genderName: String?,
    @SerializedName("images")
    val images: ProductListImageSpa?,
    @SerializedName("imsL2Id")
    val imsL2Id: String,
    @SerializedName("l1Ids")
    val l1Ids: List<String>?,
    @SerializedName("l2Id")
    val l2Id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("pld")
    val pld: ProductPldSpa?,
    @SerializedName("priceGroup")
    val priceGroup: String?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("rating")
    val rating: ProductRating?,
    @SerializedName("representative")
    val representative: ProductRepresentative?,
    @SerializedName("sales")
    val sales: Boolean?,
    @SerializedName("size")
    val size: ProductSizeSpa?,
    @SerializedName("prices")
    val prices: SalesPriceSummarySpa?
)
