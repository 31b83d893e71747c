/*
 * Turns the environment list into comma-joined values and back, so ObjectBox keeps it in one
 * string property.
 */
package com.quamenix.data.coupon.entity.local

import com.quamenix.data.coupon.entity.CouponEnvironment
import io.objectbox.converter.PropertyConverter

/**
 * Stores the environments as their values joined by commas ("store,ec").
 */
class CouponEnvironmentListConverter : PropertyConverter<List<CouponEnvironment>?, String?> {
    /**
     * Parts that match no value are dropped, so "store,xx" reads back as [STORE] and " ec" matches
     * nothing.
     */
    override fun convertToEntityProperty(databaseValue: String?): List<CouponEnvironment>? =
        databaseValue?.split(",")?.mapNotNull { CouponEnvironment.fromValue(it) }

    /**
     * A null list stays null rather than becoming text.
     */
    override fun convertToDatabaseValue(entityProperty: List<CouponEnvironment>?): String? =
        entityProperty?.joinToString(",") { it.value }
}
