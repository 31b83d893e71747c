/*
 * Wraps a search reply: Gson reads a status string and a result object, each nullable.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchProducts(
        @field:SerializedName("status") val status: String?,
        @field:SerializedName("result") val result: SearchProductResult?
)
