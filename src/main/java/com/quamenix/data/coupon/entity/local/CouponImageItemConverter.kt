/*
 * Keeps the coupon image in ObjectBox as JSON text, written and read with a new Gson each call.
 */
package com.quamenix.data.coupon.entity.local

import com.google.gson.Gson
import com.quamenix.data.coupon.entity.CouponImageItem
import io.objectbox.converter.PropertyConverter

/**
 * Stores the coupon image as its JSON text.
 */
class CouponImageItemConverter : PropertyConverter<CouponImageItem?, String?> {
    /**
     * Null text gives a null image.
     */
    override fun convertToEntityProperty(databaseValue: String?): CouponImageItem? =
        databaseValue?.let { Gson().fromJson(it, CouponImageItem::class.java) }

    /**
     * A null image is stored as null.
     */
    override fun convertToDatabaseValue(entityProperty: CouponImageItem?): String? = entityProperty?.let { Gson().toJson(it) }
}
