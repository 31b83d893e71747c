package com.quamenix.data.collection.entity

import jg.b_2

/**
 * price is a non-null Double and discountEndDate a non-null Long. restrictedQuantity is the only
 * nullable nested object.
 */
data class CollectionPrices(
    @b_2("currency") val currency: String?,
    @b_2("price") val price: Double,
    @b_2("discountFlag") val discountFlag: Boolean,
    @b_2("discountEndDate") val discountEndDate: Long,
    @b_2("multibuyFlag") val multibuyFlag: Boolean,
    @b_2("restrictedQuantity") val restrictedQuantity: CollectionRestrictedQuantity?
)
