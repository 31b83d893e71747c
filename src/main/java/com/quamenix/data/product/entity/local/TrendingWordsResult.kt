package com.quamenix.data.product.entity.local

import jg.JsonName

/**
 * Built with no arguments, items is an empty list and total is null.
 */
data class TrendingWordsResult(
    @field:JsonName("total")
    var total: Int? = null,
    @field:JsonName("items")
    var items : ArrayList<ProductListFragment> = arrayListOf(),
)
