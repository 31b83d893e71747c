package com.quamenix.data.cms.entity

/**
 * Where a v1 CMS item leads, with its analytics values and, for product collections, its
 * products.
 */
data class CmsDestination(
    val headerTitle: String?,
    val headerImageUrl: String?,
    val headerDescription: String?,
    val targetKey: String?,
    val url: String?,
    val productId: String?,
    val productIds: List<ProductIdPriceGroup>?,
    val eventCategory: String?,
    val eventLabel: String?
)
