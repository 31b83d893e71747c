package com.quamenix.data.product.entity

import jg.b_2

/**
 * The category id and category name are separate nullable fields, so either may be missing alone.
 */
data class KeywordsResult(
    @b_2("title")
    val title: String?,
    @b_2("l1CategoryId")
    val l1CategoryId: Int?,
    @b_2("l1Category")
    val l1Category: String?
)
