/*
 * Gson model of CMS items grouped into header, content and footer lists, with empty lists as
 * constructor defaults.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductSync(
    @SerializedName("Header") val header: List<CmsItem> = emptyList(),
    @SerializedName("Content") val content: List<CmsItem> = emptyList(),
    @SerializedName("Footer") val footer: List<CmsItem> = emptyList(),
)
