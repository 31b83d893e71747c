/*
 * Keeps the usage limit in ObjectBox as JSON text, so its count and unlimited flag come back
 * together on read.
 */
package com.quamenix.data.coupon.entity.local

import com.google.gson.Gson
import com.quamenix.data.coupon.entity.CouponMaxUsagePerCustomer
import io.objectbox.converter.PropertyConverter

/**
 * Stores the usage limit as its JSON text.
 */
class CouponMaxUsagePerCustomerConverter : PropertyConverter<CouponMaxUsagePerCustomer?, String?> {
    /**
     * Null text reads back as a null limit.
     */
    override fun convertToEntityProperty(databaseValue: String?): CouponMaxUsagePerCustomer? =
        databaseValue?.let { Gson().fromJson(it, CouponMaxUsagePerCustomer::class.java) }

    /**
     * A null limit is stored as null rather than as JSON text.
     */
    override fun convertToDatabaseValue(entityProperty: CouponMaxUsagePerCustomer?): String? =
        entityProperty?.let { Gson().toJson(it) }
}
