/*
 * Suggested keyword with a title plus its l1 category given both as an integer id and as a name,
 * any of them nullable.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class KeywordsResult(
    @SerializedName("title")
    val title: String?,
    @SerializedName("l1CategoryId")
    val l1CategoryId: Int?,
    @SerializedName("l1Category")
    val l1Category: String?
)
