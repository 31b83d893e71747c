package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The person shown in a style: name, picture, height and the size worn.
 */
data class UserInfo(
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String,
    @SerializedName("height") val height: String?,
    @SerializedName("size") val size: String
)
