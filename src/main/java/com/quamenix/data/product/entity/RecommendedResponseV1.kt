package com.quamenix.data.product.entity

/**
 * A product of the recommendation lists, in the shape of the other recommended products.
 */
typealias RecommendedResponseV1 = RecommendResult
