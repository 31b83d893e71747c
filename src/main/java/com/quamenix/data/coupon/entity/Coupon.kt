package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * One coupon of the v1 API.
 */
data class Coupon(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: CouponItem?
)
