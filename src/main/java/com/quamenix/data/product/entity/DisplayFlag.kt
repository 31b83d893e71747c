package com.quamenix.data.product.entity

import jg.b_2

/**
 * The flag is a non-null Boolean, so every instance holds true or false.
 */
data class DisplayFlag(
    @b_2("showFlag")
    val showFlag: Boolean
)
