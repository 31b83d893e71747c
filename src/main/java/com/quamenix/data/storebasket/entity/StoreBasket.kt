package com.quamenix.data.storebasket.entity

import jg.b_2

/**
 * Unlike L2StoreBaskets, result is a single nullable StoreBasketResult, not a list.
 */
class StoreBasket constructor(
    @b_2("status")
    val status: String?,
    @b_2("result")
    val result: StoreBasketResult?
)
