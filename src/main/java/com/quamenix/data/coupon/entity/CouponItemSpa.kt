package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName
import com.quamenix.data.product.entity.Currency

/**
 * A member coupon of the v5 coupon list.
 */
data class CouponItemSpa(
    @SerializedName("id") val id: String?,
    @SerializedName("memberCouponId") val memberCouponId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("activeTime") val activeTime: Long?,
    @SerializedName("endTime") val endTime: Long?,
    @SerializedName("availableShop") val availableShop: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("currency") val currency: Currency?,
    @SerializedName("environments") val environments: List<CouponEnvironment>?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("redeemedFlag") val redeemedFlag: Boolean?
)
