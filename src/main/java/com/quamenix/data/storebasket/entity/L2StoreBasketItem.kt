package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

/**
 * The body of an add or update of the store basket; only the owner, pickup and delivery fields are
 * nullable.
 */
data class L2StoreBasketItem(
    @SerializedName("l2Id")
    val l2Id: String,
    @SerializedName("priceGroupSequence")
    val priceGroupSequence: String,
    @SerializedName("communicationCode")
    val communicationCode: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("ownerId")
    val ownerId: String?,
    @SerializedName("pickupId")
    val pickupId: String?,
    @SerializedName("fulfillmentType")
    val fulfillmentType: String?,
    @SerializedName("deliveryType")
    val deliveryType: String?,
    @SerializedName("g1ImsStoreId6")
    val g1ImsStoreId6: String,
    @SerializedName("basketId")
    val basketId: String
)
