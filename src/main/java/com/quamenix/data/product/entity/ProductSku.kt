package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A SKU with its price, flags and availability; the last nine values go to ProductBaseSku.
 */
class ProductSku(
    @field:SerializedName("prices")
    val prices: ProductSalesPrice?,
    @field:SerializedName("flags")
    val flags: List<ProductFlag>?,
    @field:SerializedName("backInStockAvailable")
    val backInStockAvailable: Boolean?,
    @field:SerializedName("limitedPurchase")
    val limitedPurchase: LimitedPurchase?,
    @field:SerializedName("searchInOtherStoresAvailable")
    val searchInOtherStoresAvailable: Boolean?,
    @field:SerializedName("isRepresentative")
    val isRepresentative: Boolean?,
    l2Id: String?,
    alterationGroupId: String?,
    skuCode: String?,
    color: ProductColor?,
    size: ProductSize?,
    pld: ProductPld?,
    salesAvailable: Boolean,
    displayAvailable: Boolean,
    isFavorite: Boolean
) : ProductBaseSku(l2Id, alterationGroupId, skuCode, color, size, pld, salesAvailable, displayAvailable, isFavorite)
