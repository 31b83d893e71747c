package com.quamenix.data.product.entity

/**
 * The unit of the style book's model height filter as its API takes it.
 */
enum class RenleRiaUnit(val apiRequestVal: String) {
    INCH("inch"),
    CM("cm")
}
