/*
 * Identifies a store by numeric id, name and a string g1ImsStoreId6, all read from JSON.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

data class StoreInfoEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("g1ImsStoreId6")
    val g1ImsStoreId6: String
)
