/*
 * Gson writes the basket as the request body, with each field under its SerializedName key; the
 * store, its items and each item's plu pairs nest as JSON objects and arrays.
 */
package com.quamenix.data.personalcheckout.entity

import com.google.gson.annotations.SerializedName

/** The self-checkout basket sent for a store: each scanned item with its first colour, size and pld. */
data class PersonalCheckoutBasketRequest(
    @SerializedName("storeId")
    val storeId: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("items")
    val items: List<Item>
) {
    /**
     * Every field is non-null, so each item carries all its codes, a name and a quantity.
     */
    data class Item(
        @SerializedName("epc")
        val epc: String,
        @SerializedName("itemCode")
        val itemCode: String,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("colorCode")
        val colorCode: String,
        @SerializedName("sizeCode")
        val sizeCode: String,
        @SerializedName("pldCode")
        val pldCode: String,
        @SerializedName("pluInfos")
        val pluInfos: List<PluInfo>
    ) {
        /**
         * One code and value pair of an item's pluInfos list.
         */
        data class PluInfo(
            @SerializedName("code")
            val code: String,
            @SerializedName("value")
            val value: String
        )
    }
}
