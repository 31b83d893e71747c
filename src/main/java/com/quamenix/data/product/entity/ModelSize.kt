/*
 * Holds height, bust, waist and hip values as nullable strings, kept as text with no numeric
 * parsing.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ModelSize(
    @SerializedName("height") val height: String?,
    @SerializedName("bustSize") val bustSize: String?,
    @SerializedName("waistSize") val waistSize: String?,
    @SerializedName("hipSize") val hipSize: String?
)
