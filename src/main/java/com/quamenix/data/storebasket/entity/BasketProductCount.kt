package com.quamenix.data.storebasket.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

/**
 * The number of products in the store basket that the basket count call returns, with the
 * basket's id.
 */
class BasketProductCount constructor(
    @SerializedName("status")
    val status: String?,
    @SerializedName("productsCount")
    val productsCount: Int,
    @SerializedName("basketId")
    val basketId: String?
) : SPABFFResponse
