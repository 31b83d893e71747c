package com.quamenix.data.product.entity.local

/**
 * One cached page of products: its page number, the total the server reported and the products.
 */
data class ProductCacheEntity(
    val page: Int,
    val total: Int,
    val caches: List<ProductCache>
)
