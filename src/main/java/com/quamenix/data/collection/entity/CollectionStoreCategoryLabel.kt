/*
 * Gson model carrying the optional name of a store category label.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionStoreCategoryLabel(
    @SerializedName("name") val name: String?
)
