package com.quamenix.data.product.entity

/**
 * What a purchase limit applies to: the product, one colour, or one colour of the product.
 */
enum class LimitedPurchaseDescriptionKind {
    Product,
    Color,
    ProductColor
}
