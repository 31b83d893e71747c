/*
 * Gson fills this category entry from the JSON keys id and name.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchProductTreeCategory(
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("name") val name: String?
)
