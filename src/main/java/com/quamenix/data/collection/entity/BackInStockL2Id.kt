package com.quamenix.data.collection.entity

import jg.b_2

/**
 * Data class, so two instances are equal exactly when their l2Id strings are equal. The value is
 * never null.
 */
data class BackInStockL2Id(
    @b_2("l2Id") val l2Id: String
)
