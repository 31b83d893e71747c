/*
 * Holds one product variant as Gson reads it from JSON. Every field is nullable, so any key may be
 * missing. Nested values such as color, size, flags, alterations and prices use other entity
 * types.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * prices and backInStockAvailable are var, so they can be reassigned after parsing; all other
 * fields stay fixed.
 */
data class L2(
    @SerializedName("color") val color: ProductColorSpa?,
    @SerializedName("communicationCode") val communicationCode: String?,
    @SerializedName("sales") val sales: Boolean?,
    @SerializedName("flags") val flags: ProductFlags?,
    @SerializedName("l2Id") val l2Id: String?,
    @SerializedName("size") val size: ProductSizeSpa?,
    @SerializedName("pld") val pld: ProductPldSpa?,
    @SerializedName("salesType") val salesType: String?,
    @SerializedName("alterations") val alterations: L2Alterations?,
    @SerializedName("prices") var prices: SalesPriceSummarySpa?,
    @SerializedName("searchInStoresAvailable") val searchInStoresAvailable: Boolean?,
    @SerializedName("backInStockAvailable") var backInStockAvailable: Boolean?
)
