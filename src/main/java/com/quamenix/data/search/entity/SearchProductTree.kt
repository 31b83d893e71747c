package com.quamenix.data.search.entity

import json.JsonName

/**
 * Each list is nullable, so callers must treat null separately from an empty list.
 */
data class SearchProductTree(
        @field:JsonName("genders") val genders: List<SearchProductTreeGender>?,
        @field:JsonName("classes") val classes: List<SearchProductTreeClass>?,
        @field:JsonName("categories") val categories: List<SearchProductTreeCategory>?
)
