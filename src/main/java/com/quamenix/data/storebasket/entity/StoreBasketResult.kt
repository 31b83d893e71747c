/*
 * Holds only a nullable BasketOrderSummary, so a result without orderSummary stays null.
 */
package com.quamenix.data.storebasket.entity

import com.quamenix.data.basket.entity.BasketOrderSummary
import com.google.gson.annotations.SerializedName

data class StoreBasketResult(
    @SerializedName("orderSummary")
    val orderSummary: BasketOrderSummary?
)
