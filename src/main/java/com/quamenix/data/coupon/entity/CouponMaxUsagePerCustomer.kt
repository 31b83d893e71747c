/*
 * Gson reads the per-customer limit as a count and an unlimited flag.
 */
package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

data class CouponMaxUsagePerCustomer(
    @SerializedName("count") val count: Int?,
    @SerializedName("unlimited") val unlimited: Boolean?
)
