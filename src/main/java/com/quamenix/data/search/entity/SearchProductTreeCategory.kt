package com.quamenix.data.search.entity

import json.JsonName

/**
 * The id is a non-null Int, but the name is nullable and must be checked before use.
 */
data class SearchProductTreeCategory(
        @field:JsonName("id") val id: Int,
        @field:JsonName("name") val name: String?
)
