package com.quamenix.data.product.entity

import jg.b_2

/**
 * sizeCode is the only field and may be null.
 */
data class ModelProduct(
    @b_2("sizeCode") val sizeCode: String?
)
