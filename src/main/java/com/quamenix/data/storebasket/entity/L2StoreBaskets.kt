/*
 * Wraps a status and a basket list as an SPABFFResponse; both may be null.
 */
package com.quamenix.data.storebasket.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

class L2StoreBaskets constructor(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: List<L2StoreBasketResult>?
) : SPABFFResponse
