package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A product as the recommendation and favourites lists give it.
 */
open class RecommendResult(
    @field:SerializedName("prices") val prices: SalesPriceSummarySpa?,
    @field:SerializedName("rating") val rating: ProductCommonRating?,
    @field:SerializedName("representative") val representative: ProductRepresentative?,
    @field:SerializedName("productId") val productId: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("genderName") val genderName: String?,
    @field:SerializedName("l1Ids") val l1Ids: List<String>?,
    @field:SerializedName("priceGroup") val priceGroup: String?,
    @field:SerializedName("productType") val productType: String?,
    @field:SerializedName("images") val images: ProductListImageSpa?,
    @field:SerializedName("colors") val colors: List<ProductColorSpa>?,
    @field:SerializedName("sizes") val sizes: List<ProductSizeSpa>?,
    @field:SerializedName("plds") val plds: List<ProductPldSpa>?
)
