package com.quamenix.data.product.entity

import jg.b_2

/**
 * prices and backInStockAvailable are var; changing them alters equals and hashCode, so never
 * mutate an L2 kept in a set or as a map key.
 */
data class L2(
    @b_2("color") val color: ProductColorSpa?,
    @b_2("communicationCode") val communicationCode: String?,
    @b_2("sales") val sales: Boolean?,
    @b_2("flags") val flags: ProductFlags?,
    @b_2("l2Id") val l2Id: String?,
    @b_2("size") val size: ProductSizeSpa?,
    @b_2("pld") val pld: ProductPldSpa?,
    @b_2("salesType") val salesType: String?,
    @b_2("alterations") val alterations: L2Alterations?,
    @b_2("prices") var prices: SalesPriceSummarySpa?,
    @b_2("searchInStoresAvailable") val searchInStoresAvailable: Boolean?,
    @b_2("backInStockAvailable") var backInStockAvailable: Boolean?
)
