package com.quamenix.data.storebasket.entity

import jg.b_2

/**
 * Only basketId is nullable. quantity is a plain Int, with no range enforced here.
 */
data class StoreBasketItem(
    @b_2("basketId")
    val basketId: String?,
    @b_2("l2Id")
    val l2Id: String,
    @b_2("priceGroupSequence")
    val priceGroupSequence: String,

    @b_2("quantity")
    val quantity: Int,

    @b_2("g1ImsStoreId6")
    val g1ImsStoreId6: String
)
