/*
 * Gson-mapped trending words response: total defaults to null and items to an empty list.
 */
package com.quamenix.data.product.entity.local

import com.google.gson.annotations.SerializedName

data class TrendingWordsResult(
    @field:SerializedName("total")
    var total: Int? = null,
    @field:SerializedName("items")
    var items : ArrayList<TrendingWord> = arrayListOf(),
)
