/*
 * Holds the gender, class and category lists that Gson reads from a search response.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

/**
 * Each of the three lists is nullable, so an absent key leaves it null.
 */
data class SearchProductTree(
        @field:SerializedName("genders") val genders: List<SearchProductTreeGender>?,
        @field:SerializedName("classes") val classes: List<SearchProductTreeClass>?,
        @field:SerializedName("categories") val categories: List<SearchProductTreeCategory>?
)
