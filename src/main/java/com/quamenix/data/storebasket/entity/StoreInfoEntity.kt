package com.quamenix.data.storebasket.entity

import jg.b_2

/**
 * g1ImsStoreId6 is kept as a String, separate from the numeric Int id.
 */
data class StoreInfoEntity(
    @b_2("id")
    val id: Int,
    @b_2("name")
    val name: String,
    @b_2("g1ImsStoreId6")
    val g1ImsStoreId6: String
)
