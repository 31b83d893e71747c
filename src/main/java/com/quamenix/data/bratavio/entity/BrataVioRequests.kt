package com.quamenix.data.bratavio.entity

import com.google.gson.annotations.SerializedName

/** Body of the fit finder's CreateSession call: is the product supported, and a session for it. */
data class GetGarmentSupportRequest(
    @SerializedName("clientKey") val clientKey: String,
    @SerializedName("product") val product: BrataVioProductInfo
)

/** Body of the fit finder's GetRecommendedSize call for a shopper's estimation. */
data class GetRecommendedSizeRequest(
    @SerializedName("clientKey") val clientKey: String,
    @SerializedName("estimation") val estimation: EstimationToken,
    @SerializedName("product") val product: BrataVioProductInfo
)

data class BrataVioProductInfo(
    @SerializedName("productInfo") val productInfo: ProductInfo
)

data class ProductInfo(
    @SerializedName("brandId") val brandId: String,
    @SerializedName("productSku") val productSku: String?
)

data class EstimationToken(
    @SerializedName("token") val token: String
)
