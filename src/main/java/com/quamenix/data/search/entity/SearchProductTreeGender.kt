/*
 * Gson fills a gender entry from JSON, with a nullable genderKey beside id and name.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchProductTreeGender(
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("name") val name: String?,
        @field:SerializedName("genderKey") val genderKey: String?
)
