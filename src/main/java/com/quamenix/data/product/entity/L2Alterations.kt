package com.quamenix.data.product.entity

import jg.b_2

/**
 * Every field is nullable; a null methods differs from an empty list.
 */
data class L2Alterations(
    @b_2("groupId") val groupId: Int?,
    @b_2("position") val position: String?,
    @b_2("required") val required: Boolean?,
    @b_2("unit") val unit: String?,
    @b_2("methods") val methods: List<ProductAlterationMethod>?
)
