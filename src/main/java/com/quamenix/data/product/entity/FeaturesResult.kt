/*
 * Gson-mapped suggested feature holding title, url and image strings, any of which may be null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class FeaturesResult(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("image")
    val image: String?
)
