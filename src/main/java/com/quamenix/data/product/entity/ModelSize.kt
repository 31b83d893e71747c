package com.quamenix.data.product.entity

import jg.b_2

/**
 * Measurements are nullable strings, so parse them before any arithmetic.
 */
data class ModelSize(
    @b_2("height") val height: String?,
    @b_2("bustSize") val bustSize: String?,
    @b_2("waistSize") val waistSize: String?,
    @b_2("hipSize") val hipSize: String?
)
