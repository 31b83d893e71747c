package com.quamenix.data.product.entity

import jg.b_2

/**
 * products is one ModelProduct, not a list; both fields may be null.
 */
data class Model(
    @b_2("modelSize") val modelSize: Map<String, ModelSize>?,
    @b_2("products") val products: ModelProduct?
)
