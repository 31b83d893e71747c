/*
 * Holds one keyword suggestion as Gson reads it: text, score and type.
 */
package com.quamenix.data.keyword.entity

import com.google.gson.annotations.SerializedName

data class KeywordSuggestion(
  @SerializedName("text") val text: String,
  @SerializedName("score") val score: Double,
  @SerializedName("type") val type: String
)
