package com.quamenix.data.product.entity


/**
 * Image and video are independent nullable fields; an entry may carry either, both or neither.
 */
data class ProductImageSpa(
    @field:b_2("image") val image: String?,
    @field:b_2("video") val video: String?,
    @field:b_2("model") val model: List<Model>?
) {

    /**
     * Measurements are held as strings, so parse them before comparing or doing arithmetic.
     */
    data class ModelSize(
        @field:b_2("height") val height: String?,
        @field:b_2("bustSize") val bustSize: String?,
        @field:b_2("waistSize") val waistSize: String?,
        @field:b_2("hipSize") val hipSize: String?
    )

    data class ModelProduct(
        @field:b_2("itemId") val itemId: String?,
        @field:b_2("sampleCode") val sampleCode: String?,
        @field:b_2("colorCode") val colorCode: String?,
        @field:b_2("sizeCode") val sizeCode: String?
    )

    data class Model(
        @field:b_2("modelId") val modelId: String?,
        @field:b_2("modelSize") val modelSize: Map<String, ModelSize>?,
        @field:b_2("products") val products: List<ModelProduct>?,
        @field:b_2("modelExpirationDate") val modelExpirationDate: Map<String, String>?
    )
}
