package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Where a product sits in the category tree; each level may be missing.
 */
data class Breadcrumbs(
    @SerializedName("gender") val gender: BreadcrumbsData?,
    @SerializedName("class") val productClass: BreadcrumbsData?,
    @SerializedName("category") val category: BreadcrumbsData?,
    @SerializedName("subcategory") val subcategory: BreadcrumbsData?
)
