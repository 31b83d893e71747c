/*
 * Store types that Gson reads from the codes 1000, 1001 or 1005, with each code also exposed as
 * value.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

enum class CollectionStoreTypeCode(val value: Int) {
    @SerializedName("1000") NORMAL(1000),
    @SerializedName("1001") LARGE_STORE(1001),
    @SerializedName("1005") FLAGSHIP_STORE(1005)
}
