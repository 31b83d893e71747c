package com.quamenix.data.storebasket.entity

import jg.b_2

/**
 * value is a Float, so amounts are subject to binary floating-point rounding.
 */
data class PriceEntity(
    @b_2("currency")
    val currency: CurrencyEntity,
    @b_2("value")
    val value: Float
)
