package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * The member's use of one coupon, as the v1 coupon list gives it beside the coupon.
 */
data class CouponUsageData(
    @SerializedName("read") val read: Boolean?,
    @SerializedName("used") val used: Boolean?,
    @SerializedName("readTime") val readTime: Long?,
    @SerializedName("usedTime") val usedTime: Long?
)
