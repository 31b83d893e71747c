/*
 * Builds a ProductSubImage from an entry that may arrive as a JSON object or as a bare value. Gson
 * sends each entry through the nested Deserializer, and its deserialize method picks the object
 * path or the plain path. Only the object path fills the video, size and model fields, reading
 * each one by its key.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import jsonutil.getStringOrNull
import java.lang.reflect.Type

@JsonAdapter(ProductSubImage.Deserializer::class)
data class ProductSubImage(
    @SerializedName("url") val url: String?,

    @SerializedName("videoUrl") val videoUrl: String?,
    @SerializedName("modelSize") val modelSize: String?,
    @SerializedName("productSize") val productSize: String?,
    @SerializedName("model") val model: List<Model>?,
) {
    class Deserializer : JsonDeserializer<ProductSubImage?> {

        /**
         * Parses the model array with a new default Gson. A JsonSyntaxException gives null, so a
         * malformed model list does not fail the whole image.
         */
        private fun transformToModelList(json: JsonElement?): List<Model>? {
            return try {
                // The TypeToken keeps the List<Model> element type, which a plain class literal
                // would erase.
                val typeToken = object : TypeToken<List<Model>>() {}.type
                Gson().fromJson<List<Model>>(json, typeToken)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        // Object form: full image details with optional model list
        private fun getProductSubImageV2(json: JsonElement): ProductSubImage {
            // Depends on deserialize having checked isJsonObject first, because asJsonObject
            // throws on any other element.
            val root = json.asJsonObject
            return ProductSubImage(
                url = root.getStringOrNull("url"),
                videoUrl = root.getStringOrNull("videoUrl"),
                modelSize = root.getStringOrNull("modelSize"),
                productSize = root.getStringOrNull("productSize"),
                model = transformToModelList(root.get("model")),
            )
        }

        // Plain form: the element is just the image URL
        private fun getProductSubImageV1(json: JsonElement): ProductSubImage {
            return ProductSubImage(
                url = json.asString,
                videoUrl = null,
                modelSize = null,
                productSize = null,
                model = null,
            )
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): ProductSubImage? {
            // For example, {"url":"a"} takes the object path and leaves the other fields null when
            // their keys are absent. A bare "a" gives url "a" and sets every other field to null.
            return when {
                json == null -> null
                json.isJsonObject -> getProductSubImageV2(json)
                else -> getProductSubImageV1(json)
            }
        }
    }
}
