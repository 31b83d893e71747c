/*
 * The result's count, read by Gson; null when the body omits it.
 */
package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

data class CouponUnreadsResult(@SerializedName("count") val count: Int?)
