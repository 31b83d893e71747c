package com.quamenix.data.product.entity

import json.JsonName

/**
 * Every field is nullable. Only display has a default, so Kotlin callers may omit it.
 */
data class ProductColor(
    @field:JsonName("code")
    val code: String?,
    @field:JsonName("displayCode")
    val displayCode: String?,
    @field:JsonName("filterCode")
    val filterCode: String?,
    @field:JsonName("name")
    val name: String?,
    @field:JsonName("hidden")
    val hidden: Boolean?,
    @field:JsonName("isFavorite")
    val isFavorite: Boolean?,
    @field:JsonName("display")
    val display: DisplayFlag? = null
)
