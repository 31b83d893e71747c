package com.quamenix.data.collection.entity

import jg.b_2

/**
 * Every count is nullable, so a total needs an explicit default for any missing count.
 */
data class CollectionRateCount(
    @b_2("one") val one: Int?,
    @b_2("two") val two: Int?,
    @b_2("three") val three: Int?,
    @b_2("four") val four: Int?,
    @b_2("five") val five: Int?
)
