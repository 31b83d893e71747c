/*
 * Gson reads a page of user styles: pagination describes the page, and each UserStyle carries an
 * image and its poster's details.
 */
package com.quamenix.data.product.entity

import api.client.PageInfo
import com.google.gson.annotations.SerializedName

/**
 * One page of the styles worn with a product (sh-styles).
 */
data class ProductRenleRiaResult(
    @SerializedName("pagination") val pagination: PageInfo?,
    @SerializedName("userStyles") val userStyles: List<UserStyle>
) {
    /**
     * Also used for the userStyles of ProductStyleResultV1.
     */
    data class UserStyle(
        @SerializedName("styleId") val styleId: String,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("modelHeight") val modelHeight: String?,
        @SerializedName("userInfo") val userInfo: UserInfo
    )
}
