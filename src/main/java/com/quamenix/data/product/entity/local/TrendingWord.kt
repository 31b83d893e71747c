package com.quamenix.data.product.entity.local

import com.google.gson.annotations.SerializedName

/**
 * A search word that is trending now.
 */
data class TrendingWord(@field:SerializedName("word") val word: String?)
