package com.quamenix.data.storebasket.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

/**
 * Unlike L2StoreBaskets, result is a single nullable L2StoreBasketResult, not a list.
 */
class L2StoreBasket constructor(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: L2StoreBasketResult?
) : SPABFFResponse
