package com.quamenix.data.storebasket.entity

import jg.b_2

/**
 * Only id and etag are nullable. orderSummary, taxPolicy, purchasePriorityStock and pickUpStore
 * are declared non-null.
 */
data class L2StoreBasketResult(
    @b_2("id")
    val id: String?,
    @b_2("etag")
    val etag: String?,
    @b_2("orderSummary")
    val orderSummary: L2StoreBasketOrderSummaryEntity,
    @b_2("taxPolicy")
    val taxPolicy: String,
    @b_2("purchasePriorityStock")
    val purchasePriorityStock: String,
    @b_2("pickUpStore")
    val pickUpStore: StoreInfoEntity
)
