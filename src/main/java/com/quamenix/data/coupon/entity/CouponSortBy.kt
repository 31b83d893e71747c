package com.quamenix.data.coupon.entity

/**
 * Field the coupon search sorts by; [toString] gives the query value.
 */
enum class CouponSortBy(private val value: String) {
    PRIORITY("priority"),
    END_TIME("endTime");

    override fun toString() = value
}
