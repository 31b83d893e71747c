/*
 * Holds a representative's color code and flag list, both nullable when absent.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionRepresentative(
    @SerializedName("colorCode") val colorCode: String?,
    @SerializedName("flags") val flags: List<CollectionFlag>?
)
