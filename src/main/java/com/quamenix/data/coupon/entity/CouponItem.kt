package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName
import com.quamenix.data.coupon.entity.local.CouponEnvironmentListConverter
import com.quamenix.data.coupon.entity.local.CouponImageItemConverter
import com.quamenix.data.coupon.entity.local.CouponMaxUsagePerCustomerConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A coupon of the v1 API, kept in ObjectBox (CouponItem_ and CouponItemCursor read these fields).
 * [read] and [used] are the member's state; [isSynced] is false while a use made on this device
 * has not reached the server.
 */
@Entity
data class CouponItem(
    @Id var rowId: Long = 0,
    @SerializedName("activeTime") val activeTime: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("couponId") val couponId: String? = null,
    @SerializedName("commentAvailableStores") val commentAvailableStores: String? = null,
    @SerializedName("commentCaution") val commentCaution: String? = null,
    @SerializedName("commentDetailedDescription") val commentDetailedDescription: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("endTime") val endTime: Long? = null,
    @Convert(converter = CouponEnvironmentListConverter::class, dbType = String::class)
    @SerializedName("environments") val environments: List<CouponEnvironment>? = null,
    @Convert(converter = CouponImageItemConverter::class, dbType = String::class)
    @SerializedName("image") val image: CouponImageItem? = null,
    @SerializedName("inTest") val inTest: Int? = null,
    @SerializedName("lowestPrice") val lowestPrice: Float? = null,
    @Convert(converter = CouponMaxUsagePerCustomerConverter::class, dbType = String::class)
    @SerializedName("maxUsagePerCustomer") val maxUsagePerCustomer: CouponMaxUsagePerCustomer? = null,
    @SerializedName("read") val read: Boolean? = null,
    @SerializedName("used") val used: Boolean? = null,
    val isSynced: Boolean? = null,
    @SerializedName("memberCouponId") val memberCouponId: String? = null
) {
    /**
     * This coupon as fetched, merged with its stored row [saved]: the read state comes from
     * [usage], else from the stored row; the used state from this item when [usedFromItem] (the v5
     * list carries it), else from [usage]. A use made here and not yet synced stays used.
     */
    fun mergeWith(saved: CouponItem?, usage: CouponUsageData, usedFromItem: Boolean): CouponItem {
        val pending = saved?.used == true && saved.isSynced == false
        val usedNow = (if (usedFromItem) used else usage.used) == true
        return copy(
            rowId = 0,
            read = usage.read ?: saved?.read ?: read ?: false,
            used = usedNow || pending,
            isSynced = !pending
        )
    }
}
