package com.quamenix.data.coupon.entity

/**
 * Sort order of the coupon search; [toString] gives the query value.
 */
enum class CouponOrder(private val value: String) {
    ASCENDING("asc"),
    DESCENDING("desc");

    override fun toString() = value
}
