/*
 * The whole order list lives in one string property, so each load parses all orders and each save
 * rewrites them all, with a new Gson for every conversion.
 */
package com.quamenix.data.order.entity.local

import app.cache2.PreviousOrderStatusCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.converter.PropertyConverter

/**
 * The last order status page kept for offline use; its orders are stored as JSON text.
 */
@Entity
data class OrderStatusCache(
    @Id var id: Long = 0,
    @Convert(converter = OrdersConverter::class, dbType = String::class)
    val orders: List<PreviousOrderStatusCache> = emptyList()
) {
    class OrdersConverter : PropertyConverter<List<PreviousOrderStatusCache>, String> {
        /**
         * Null text, or text that parses to null, reads back as an empty list, so this never
         * returns null.
         */
        override fun convertToEntityProperty(databaseValue: String?): List<PreviousOrderStatusCache> =
            databaseValue?.let { Gson().fromJson<List<PreviousOrderStatusCache>>(it, object : TypeToken<List<PreviousOrderStatusCache>>() {}.type) }
                ?: emptyList()

        /**
         * A null list is written as an empty JSON array, so this never writes null.
         */
        override fun convertToDatabaseValue(entityProperty: List<PreviousOrderStatusCache>?): String =
            Gson().toJson(entityProperty ?: emptyList<PreviousOrderStatusCache>())
    }
}
