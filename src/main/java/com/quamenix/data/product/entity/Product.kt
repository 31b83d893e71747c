/*
 * Gson maps a response envelope here: a status string and a ProductResult, both null if the JSON
 * omits them.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class Product(
        // ステータスを取得する
        @SerializedName("status")
        val status: String?,

        // 商品結果を取得する
        @SerializedName("result")
        val result: ProductResult?
)
