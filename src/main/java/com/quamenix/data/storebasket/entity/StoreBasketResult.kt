package com.quamenix.data.storebasket.entity

import com.quamenix.data.basket.entity.BasketOrderSummary
import jg.b_2

/**
 * orderSummary reuses BasketOrderSummary from the basket package and may be null.
 */
data class StoreBasketResult(
    @b_2("orderSummary")
    val orderSummary: BasketOrderSummary?
)
