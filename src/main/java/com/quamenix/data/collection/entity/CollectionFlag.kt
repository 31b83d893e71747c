/*
 * Gson-mapped flag record; the nullable strings may be absent, while a missing id or
 * representative would read as 0 or false.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionFlag(
    @SerializedName("code") val code: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("representative") val representative: Boolean
)
