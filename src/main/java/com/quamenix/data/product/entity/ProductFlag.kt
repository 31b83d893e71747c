/*
 * A flag on a product as Gson reads it.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductFlag(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("flagColor") val flagColor: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("representative") val representative: Boolean = true,
    @SerializedName("nameWording") val nameWording: ProductFlags.NameWording? = null
) {
    /**
     * Gson builds the object through this constructor, so fields missing from the JSON keep
     * representative true and nameWording null.
     */
    private constructor() : this(0, null, null, null, null, null)
}
