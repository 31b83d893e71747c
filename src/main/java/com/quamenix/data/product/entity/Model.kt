/*
 * Maps a JSON object of ModelSize entries keyed by string, plus one ModelProduct.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class Model(
    @SerializedName("modelSize") val modelSize: Map<String, ModelSize>?,
    @SerializedName("products") val products: ModelProduct?
)
