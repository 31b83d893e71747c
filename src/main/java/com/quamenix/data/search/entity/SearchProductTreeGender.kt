package com.quamenix.data.search.entity

import json.JsonName

/**
 * Like category and class, but it also carries a nullable genderKey string beside the numeric id.
 */
data class SearchProductTreeGender(
        @field:JsonName("id") val id: Int,
        @field:JsonName("name") val name: String?,
        @field:JsonName("genderKey") val genderKey: String?
)
