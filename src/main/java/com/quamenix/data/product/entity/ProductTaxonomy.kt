/*
 * Gson model of a taxonomy reply with a nullable status and a nullable result.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductTaxonomy(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: ProductTaxonomyResult?,
)
