package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * Where a coupon can be used. [value] is its API form, which query parameters and the local store
 * write.
 */
enum class CouponEnvironment(val value: String) {
    @SerializedName("store") STORE("store"),
    @SerializedName("ec") EC("ec");

    override fun toString() = value

    companion object {
        fun fromValue(value: String) = values().firstOrNull { it.value == value }
    }
}
