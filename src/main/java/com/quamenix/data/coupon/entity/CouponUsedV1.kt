package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of the v1 coupon consumption.
 */
data class CouponUsedV1(
    @SerializedName("environment") val environment: CouponEnvironment,
    @SerializedName("usedTime") val usedTime: Long?,
    @SerializedName("storeId") val storeId: String?,
    @SerializedName("terminalId") val terminalId: String?,
    @SerializedName("staffId") val staffId: String?,
    @SerializedName("transactionId") val transactionId: String?,
    @SerializedName("receiptId") val receiptId: String?
)
