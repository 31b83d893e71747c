package com.quamenix.data.product.entity.local

/**
 * The cached favourites as one list: the server's total, the offset correction of the local
 * changes not yet synced, and the cached products.
 */
data class ProductCollectionPage(
    val total: Int,
    val offset: Int,
    val items: List<ProductCache>
)
