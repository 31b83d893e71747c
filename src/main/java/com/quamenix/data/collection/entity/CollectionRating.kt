package com.quamenix.data.collection.entity

import jg.b_2

/**
 * Every field is nullable, so a rating may carry none of them.
 */
data class CollectionRating(
    @b_2("average") val average: Float?,
    @b_2("count") val count: Int?,
    @b_2("fit") val fit: Int?,
    @b_2("rateCount") val rateCount: CollectionRateCount?
)
