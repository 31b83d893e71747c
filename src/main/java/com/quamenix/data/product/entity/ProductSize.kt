/*
 * A size of a product as cached and sent as JSON; every field may be null, display included.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductSize(
    @SerializedName("code")
    val code: String?,
    @SerializedName("displayCode")
    val displayCode: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("hidden")
    val hidden: Boolean?,
    @SerializedName("display")
    val display: DisplayFlag? = null
)
