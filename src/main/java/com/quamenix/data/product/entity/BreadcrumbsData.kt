package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * One level of the breadcrumbs: its id and its name in the current locale.
 */
data class BreadcrumbsData(
    @SerializedName("id") val id: String?,
    @SerializedName("locale") val locale: String?
)
