/*
 * Wraps a single nullable sizeCode that Gson reads from JSON.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ModelProduct(
    @SerializedName("sizeCode") val sizeCode: String?
)
