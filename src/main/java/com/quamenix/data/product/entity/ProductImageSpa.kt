/*
 * Describes one image or video entry and its models as Gson reads it; the nested ModelSize,
 * ModelProduct and Model types give the model list its shape.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName


data class ProductImageSpa(
    @field:SerializedName("image") val image: String?,
    @field:SerializedName("video") val video: String?,
    @field:SerializedName("model") val model: List<Model>?
) {

    /**
     * Measurements stay as raw strings, and no number parsing or unit handling happens here.
     */
    data class ModelSize(
        @field:SerializedName("height") val height: String?,
        @field:SerializedName("bustSize") val bustSize: String?,
        @field:SerializedName("waistSize") val waistSize: String?,
        @field:SerializedName("hipSize") val hipSize: String?
    )

    /**
     * Entry of Model.products, holding string codes copied unchanged from the JSON.
     */
    data class ModelProduct(
        @field:SerializedName("itemId") val itemId: String?,
        @field:SerializedName("sampleCode") val sampleCode: String?,
        @field:SerializedName("colorCode") val colorCode: String?,
        @field:SerializedName("sizeCode") val sizeCode: String?
    )

    /**
     * Sizes and expiration dates are string-keyed maps, so one model can hold several entries of
     * each.
     */
    data class Model(
        @field:SerializedName("modelId") val modelId: String?,
        @field:SerializedName("modelSize") val modelSize: Map<String, ModelSize>?,
        @field:SerializedName("products") val products: List<ModelProduct>?,
        @field:SerializedName("modelExpirationDate") val modelExpirationDate: Map<String, String>?
    )
}
