/*
 * Keyword suggestion response that groups matching keywords, features and categories into three
 * lists, each mapped by Gson from its own key.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class KeywordSuggestionResult(
    @SerializedName("keywords")
    val keywords: List<KeywordsResult>,
    @SerializedName("features")
    val features: List<FeaturesResult>,
    @SerializedName("categories")
    val categories: List<CategoryResult>
)
