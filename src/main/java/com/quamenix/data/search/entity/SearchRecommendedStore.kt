/*
 * Gson maps one recommended store's JSON keys onto these fields by the names given in
 * SerializedName.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

/**
 * The four string ids, name and status and the two Boolean flags are declared non-null, while the
 * two comment strings are nullable.
 */
data class SearchRecommendedStore(
        @field:SerializedName("storeId") val storeId: String,
        @field:SerializedName("storeName") val storeName: String,
        @field:SerializedName("g1ImsStoreId6") val g1ImsStoreId6: String,
        @field:SerializedName("businessStatus") val businessStatus: String,
        @field:SerializedName("orderAndPickFlag") val orderAndPickFlag: Boolean,
        @field:SerializedName("businessStatusComment") val businessStatusComment: String?,
        @field:SerializedName("irregularOpenTimeComment") val irregularOpenTimeComment: String?,
        @field:SerializedName("isAlsoRecommendedStore") val isAlsoRecommendedStore: Boolean
)
