/*
 * Gson models of the fit finder's two answers: every CreateSession field is nullable, while
 * GetRecommendedSize declares its recommendation and size non-null.
 */
package com.quamenix.data.bratavio.entity

import com.google.gson.annotations.SerializedName

/** Answer of CreateSession: whether the product is supported and the session that was opened. */
data class GarmentSupportResponse(
    @SerializedName("support") val support: GarmentSupport?
) {
    /**
     * supportType and sessionId arrive as plain strings.
     */
    data class GarmentSupport(
        @SerializedName("supportType") val supportType: String?,
        @SerializedName("sessionId") val sessionId: String?,
        @SerializedName("supportedProduct") val supportedProduct: SupportedProduct?
    )

    /**
     * Uses the same brandId and productSku keys as the request's ProductInfo.
     */
    data class SupportedProduct(
        @SerializedName("brandId") val brandId: String?,
        @SerializedName("productSku") val productSku: String?
    )
}

/** Answer of GetRecommendedSize. */
data class RecommendedSizeResponse(
    @SerializedName("recommendation") val recommendation: Recommendation
) {
    data class Recommendation(
        @SerializedName("recommendedSize") val recommendedSize: String
    )
}
