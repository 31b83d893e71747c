package com.quamenix.data.product.entity

import jg.b_2

/**
 * The id may be null, while priceGroup is a non-null list that may still be empty.
 */
data class NextModelProduct(
        // productIdを取得する
        @b_2("id")
        val id: String?,
        // 価格グループを取得する
        @b_2("priceGroups")
        val priceGroup: List<String>
)
