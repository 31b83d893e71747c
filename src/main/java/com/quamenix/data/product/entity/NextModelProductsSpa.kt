/*
 * Gson maps the same JSON shape as NextModelProduct into this separate type: a nullable id and
 * price group strings.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class NextModelProductsSpa(
        @SerializedName("id")
        val id: String?,
        @SerializedName("priceGroups")
        val priceGroup: List<String>
)
