package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * The v1 coupon list: each member coupon with its coupon and the member's usage.
 */
data class CouponList(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: Result?
) {
    data class Result(@SerializedName("items") val items: List<Item>?)

    data class Item(
        @SerializedName("memberCouponId") val memberCouponId: String?,
        @SerializedName("coupon") val coupon: CouponItem?,
        @SerializedName("usageData") val usageData: CouponUsageData
    )
}
