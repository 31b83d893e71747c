package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

/**
 * A null result means no recommended stores.
 */
class RecommendedStoresResponseV1 constructor(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: List<SearchRecommendedStore>?
)
