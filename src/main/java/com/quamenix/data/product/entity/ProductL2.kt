package com.quamenix.data.product.entity

import com.quamenix.data.search.entity.StockStatus
import jg.b_2

/**
 * Carries productId and priceGroup alongside its own l2Id. Flags, color, size, pld and stock are
 * all required.
 */
data class ProductL2(
    @b_2("l2Id")
    val l2Id: String,
    @b_2("productId")
    val productId: String,
    @b_2("priceGroup")
    val priceGroup: String,
    @b_2("flags")
    val flags: ProductFlags,
    @b_2("communicationCode")
    val communicationCode: String,
    @b_2("color")
    val color: ProductColorSpa,
    @b_2("size")
    val size: ProductSizeSpa,
    @b_2("pld")
    val pld: ProductPldSpa,
    @b_2("sales")
    val sales: Boolean,
    @b_2("display")
    val display: Boolean,
    @b_2("stock")
    val stock: Stock
) {
    /**
     * Only statusCode is required. Every other stock detail may be null and needs a fallback.
     */
    data class Stock(
        @b_2("statusCode")
        val statusCode: StockStatus,
        @b_2("backInStockAvailable")
        val backInStockAvailable: Boolean?,
        @b_2("earliestArrivalDate")
        val earliestArrivalDate: Long?,
        @b_2("quantity")
        val quantity: Int?,
        @b_2("isPreOrder")
        val isPreOrder: Boolean?,
        @b_2("transitStatus")
        val transitStatus: String?
    )
}
