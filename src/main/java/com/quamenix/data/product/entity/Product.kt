package com.quamenix.data.product.entity

import jg.b_2

/**
 * Result can be null whatever the status holds, so check it before reading.
 */
data class Product(
        // ステータスを取得する
        @b_2("status")
        val status: String?,

        // 商品結果を取得する
        @b_2("result")
        val result: ProductResult?
)
