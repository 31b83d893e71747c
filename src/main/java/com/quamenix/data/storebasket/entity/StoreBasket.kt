/*
 * Response wrapper with a nullable status and one nullable basket result, read by Gson.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

class StoreBasket constructor(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: StoreBasketResult?
)
