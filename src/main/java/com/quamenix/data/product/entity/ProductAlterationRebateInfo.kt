/*
 * Gson model of the rebate data nested in ProductAlterationPrice; both amounts are nullable
 * Doubles.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductAlterationRebateInfo(
    @SerializedName("rebateThreshold")
    val rebateThreshold: Double?,
    @SerializedName("priceWithRebate")
    val priceWithRebate: Double?
)
