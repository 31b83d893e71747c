package com.quamenix.data.product.entity

import jg.b_2

data class DualDisplayOriginalPrice(
    @b_2("shouldDisplayDualPrice")
    val shouldDisplayDualPrice: Boolean?,
    @b_2("currency")
    val currency: String?,
    @b_2("price")
    val price: Float?
) {
    /**
     * A null or false flag hides both currency and price; only an explicit true shows them.
     */
    fun displayedCurrency(): String? = if (shouldDisplayDualPrice == true) currency else null
    fun displayedPrice(): Float? = if (shouldDisplayDualPrice == true) price else null
}
