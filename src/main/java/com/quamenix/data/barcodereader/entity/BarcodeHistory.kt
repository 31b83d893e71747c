package com.quamenix.data.barcodereader.entity

import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSize
import com.google.gson.annotations.SerializedName

/**
 * One entry of the barcode reader history, stored as JSON; barcode is the scanned string.
 */
data class BarcodeHistory(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("l1Id")
    val l1Id: String,
    @SerializedName("l2Id")
    val l2Id: String?,
    @SerializedName("repL2Id")
    val repL2Id: String?,
    @SerializedName("repSize")
    val repSize: ProductSize?,
    @SerializedName("repPld")
    val repPld: ProductPld?,
    @SerializedName("repColor")
    val repColor: ProductColor?,
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("repColorDisplayCode")
    val repColorDisplayCode: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("colors")
    val colors: List<ProductColor>?,
    @SerializedName("sizes")
    val sizes: List<ProductSize>?,
    @SerializedName("plds")
    val plds: List<ProductPld>?,
    @SerializedName("priceGroupSequence")
    val priceGroupSequence: String?,
    @SerializedName("prices")
    val prices: Float?
)
