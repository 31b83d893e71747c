/*
 * Gson model for one alteration group: each JSON key maps to a nullable property, and the group
 * nests a list of ProductAlterationMethod entries.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductAlteration(
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("positionName")
    val positionName: String?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("alterationRequired")
    val alterationRequired: Boolean?,
    @SerializedName("methods")
    val methods: List<ProductAlterationMethod>?
)
