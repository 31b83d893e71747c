package com.quamenix.data.search.entity

import json.JsonName

/**
 * Same shape as SearchProductTreeCategory, with a non-null Int id and a nullable name.
 */
data class SearchProductTreeClass(
        @field:JsonName("id") val id: Int,
        @field:JsonName("name") val name: String?
)
