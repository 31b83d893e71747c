package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

/**
 * The areas stores are searched by, each a code and its name.
 */
data class StoreAreaResult(
    @SerializedName("areas")
    val areas: List<Area>?
) {
    data class Area(
        @SerializedName("areaCode")
        val areaCode: Int,
        @SerializedName("areaName")
        val areaName: String?
    )
}
