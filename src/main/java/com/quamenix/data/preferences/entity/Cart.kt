package com.quamenix.data.preferences.entity

/**
 * The stored cart of the account preferences.
 */
data class Cart(
    val cartNumber: Int,
    val productsInCart: Int,
    val cartToken: String
)
