package com.quamenix.data.product.entity

import jg.b_2

/**
 * Code and symbol are both nullable, so callers must handle either one being absent.
 */
data class PriceCurrency(
        // 通貨コードを取得する
        @b_2("code")
        val code: String?,

        // 通貨記号を取得する
        @b_2("symbol")
        val symbol: String?
)
