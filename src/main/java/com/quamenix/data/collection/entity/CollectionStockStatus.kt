/*
 * Stock states decoded by Gson from the code in each SerializedName; for example, the JSON value
 * "3" becomes IN_STOCK.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

enum class CollectionStockStatus {
    @SerializedName("1") OUT_OF_STOCK,
    @SerializedName("2") LOW_STOCK,
    @SerializedName("3") IN_STOCK,
    @SerializedName("4") NG_STORE,
    @SerializedName("5") NG_PRODUCT,
    @SerializedName("99") UNKNOWN
}
