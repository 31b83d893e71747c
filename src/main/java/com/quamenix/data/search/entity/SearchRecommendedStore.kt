package com.quamenix.data.search.entity

import json.JsonName

/**
 * Only the two comment fields are nullable. The ids, name, status and both Boolean flags are all
 * non-null, and storeId and g1ImsStoreId6 are separate strings.
 */
data class SearchRecommendedStore(
        @field:JsonName("storeId") val storeId: String,
        @field:JsonName("storeName") val storeName: String,
        @field:JsonName("g1ImsStoreId6") val g1ImsStoreId6: String,
        @field:JsonName("businessStatus") val businessStatus: String,
        @field:JsonName("orderAndPickFlag") val orderAndPickFlag: Boolean,
        @field:JsonName("businessStatusComment") val businessStatusComment: String?,
        @field:JsonName("irregularOpenTimeComment") val irregularOpenTimeComment: String?,
        @field:JsonName("isAlsoRecommendedStore") val isAlsoRecommendedStore: Boolean
)
