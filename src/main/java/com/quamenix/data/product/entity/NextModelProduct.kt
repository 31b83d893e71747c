/*
 * Gson maps a product JSON object here, pairing its nullable id with its price group strings.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class NextModelProduct(
        // productIdを取得する
        @SerializedName("id")
        val id: String?,
        // 価格グループを取得する
        @SerializedName("priceGroups")
        val priceGroup: List<String>
)
