/*
 * Gson-mapped original price whose currency and amount are exposed only when its dual-price flag
 * is explicitly true.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class DualDisplayOriginalPrice(
    @SerializedName("shouldDisplayDualPrice")
    val shouldDisplayDualPrice: Boolean?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("price")
    val price: Float?
) {
    /**
     * A null or false flag both yield null, even when currency is set.
     */
    fun displayedCurrency(): String? = if (shouldDisplayDualPrice == true) currency else null
    fun displayedPrice(): Float? = if (shouldDisplayDualPrice == true) price else null
}
