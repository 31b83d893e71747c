package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * The number of coupons the member has not read yet.
 */
data class CouponUnreads(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: CouponUnreadsResult?
)
