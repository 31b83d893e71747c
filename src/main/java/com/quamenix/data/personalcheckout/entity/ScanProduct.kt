package com.quamenix.data.personalcheckout.entity

import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSize
import com.google.gson.annotations.SerializedName

/**
 * One scanned item of the in-store mode list, stored as JSON. l3Id holds the JAN code that the
 * EPC was turned into.
 */
data class ScanProduct(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("l1Id")
    val l1Id: String,
    @SerializedName("l2Id")
    val l2Id: String?,
    @SerializedName("l3Id")
    val l3Id: String,
    @SerializedName("repL2Id")
    val repL2Id: String?,
    @SerializedName("repSize")
    val repSize: ProductSize?,
    @SerializedName("repPld")
    val repPld: ProductPld?,
    @SerializedName("repColor")
    val repColor: ProductColor?,
    @SerializedName("imsL2Id")
    val imsL2Id: String,
    @SerializedName("communicationCode")
    val communicationCode: String,
    @SerializedName("epc")
    val epc: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("genderName")
    val genderName: String?,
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
    @SerializedName("price")
    val price: Double?
)
