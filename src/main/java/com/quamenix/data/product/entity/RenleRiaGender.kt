package com.quamenix.data.product.entity

/**
 * The style book's gender filter as its API takes it; ALL asks for every gender.
 */
enum class RenleRiaGender(val apiRequestVal: String) {
    ALL(""),
    WOMEN("women"),
    MEN("men"),
    KIDS_BABY("kids,baby")
}
