package com.quamenix.data.product.entity

import jg.b_2

/**
 * price is a Double, with its currency held separately; dualDisplayOriginalPrice may be null.
 */
data class ProductSalesPrice(
    @b_2("currency")
    val currency: String,
    @b_2("price")
    val price: Double,
    @b_2("basePriceChangedFlag")
    val basePriceChangedFlag: Boolean,
    @b_2("discountFlag")
    val discountFlag: Boolean,
    @b_2("dualDisplayOriginalPrice")
    val dualDisplayOriginalPrice: DualDisplayOriginalPrice?
)
