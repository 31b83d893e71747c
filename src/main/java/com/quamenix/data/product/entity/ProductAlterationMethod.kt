/*
 * Gson model for one method within an alteration group, holding a nested ProductAlterationPrice
 * and a list of Float lengths, all nullable.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductAlterationMethod(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("plu")
    val plu: String?,
    @SerializedName("price")
    val price: ProductAlterationPrice?,
    @SerializedName("lengths")
    val lengths: List<Float>?
)
