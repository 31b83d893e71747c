package com.quamenix.data.keyword.entity

import jg.b_2

/**
 * Score has no range check here, and type is a plain String rather than an enum.
 */
data class KeywordSuggestion(
  @b_2("text") val text: String,
  @b_2("score") val score: Double,
  @b_2("type") val type: String
)
