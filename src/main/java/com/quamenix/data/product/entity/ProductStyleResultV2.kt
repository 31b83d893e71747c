package com.quamenix.data.product.entity

/**
 * The styles of a product in the v5 answer, the same shape as the v1 one.
 */
typealias ProductStyleResultV2 = ProductStyleResultV1
