package com.quamenix.data.product.entity

import jg.b_2

/**
 * All three lists are declared non-null, while the fields of their elements are nullable.
 */
data class KeywordSuggestionResult(
    @b_2("keywords")
    val keywords: List<KeywordsResult>,
    @b_2("features")
    val features: List<FeaturesResult>,
    @b_2("categories")
    val categories: List<CategoryResult>
)
