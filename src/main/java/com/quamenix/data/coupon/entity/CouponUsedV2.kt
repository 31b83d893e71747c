package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of the v5 coupon use.
 */
data class CouponUsedV2(
    @SerializedName("sequence") val sequence: String?,
    @SerializedName("methodType") val methodType: String?,
    @SerializedName("paymentStatus") val paymentStatus: String?,
    @SerializedName("operationCd") val operationCd: String?,
    @SerializedName("tranId") val tranId: String?
)
