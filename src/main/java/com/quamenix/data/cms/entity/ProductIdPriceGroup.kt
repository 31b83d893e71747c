/*
 * Pairs a product id with its price group, both non-null.
 */
package com.quamenix.data.cms.entity

data class ProductIdPriceGroup(val productId: String, val priceGroup: String)
