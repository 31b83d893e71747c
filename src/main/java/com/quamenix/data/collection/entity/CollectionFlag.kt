package com.quamenix.data.collection.entity

import jg.b_2

/**
 * Only id and representative are non-null primitives. Every text field may be null and needs a
 * fallback before display.
 */
data class CollectionFlag(
    @b_2("code") val code: String?,
    @b_2("id") val id: Int,
    @b_2("name") val name: String?,
    @b_2("type") val type: String?,
    @b_2("description") val description: String?,
    @b_2("representative") val representative: Boolean
)
