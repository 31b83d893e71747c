/*
 * Gson model of a styles reply implementing SPABFFResponse, with a nullable status and a
 * ProductStyleResultV2 result.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName
import com.quamenix.data.common.entity.SPABFFResponse

data class ProductStylesResponseV2(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: ProductStyleResultV2,
) : SPABFFResponse
