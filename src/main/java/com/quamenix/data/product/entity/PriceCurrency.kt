/*
 * Gson maps a currency JSON object here, keeping its code and symbol, either of which may be null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class PriceCurrency(
        // 通貨コードを取得する
        @SerializedName("code")
        val code: String?,

        // 通貨記号を取得する
        @SerializedName("symbol")
        val symbol: String?
)
