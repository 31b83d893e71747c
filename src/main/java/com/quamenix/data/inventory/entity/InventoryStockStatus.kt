/*
 * Stock status codes that Gson parses from the strings "1" to "6" and that ObjectBox stores as
 * nullable integers through the nested Converter.
 */
package com.quamenix.data.inventory.entity

import io.objectbox.converter.PropertyConverter

import com.google.gson.annotations.SerializedName

enum class InventoryStockStatus(val rawValue: Int) {
    /**
     * Gson matches the JSON value against this serialized name, not the constant's name.
     */
    @SerializedName("1")
    OUT_OF_STOCK(1),

    @SerializedName("2")
    LOW_STOCK(2),

    @SerializedName("3")
    IN_STOCK(3),

    @SerializedName("4")
    BACK_ORDER_MAY_TRANSIT(4),

    @SerializedName("5")
    BACK_ORDER_WILL_TRANSIT(5),

    @SerializedName("6")
    PRE_ORDER(6);

    class Converter : PropertyConverter<InventoryStockStatus?, Int?> {
        override fun convertToDatabaseValue(status: InventoryStockStatus?): Int? {
            return status?.rawValue
        }

        override fun convertToEntityProperty(value: Int?): InventoryStockStatus? {
            return InventoryStockStatus.getByValue(value)
        }
    }

    companion object {
        fun getByValue(value: Int?): InventoryStockStatus? {
            // Null input gives null, so an empty column reads back as no status.
            value ?: return null
            for (i in values()) {
                if (i.rawValue == value) {
                    return i
                }
            }
            // Codes outside 1 to 6, such as 0, also give null rather than a default.
            return null
        }
    }
}
