/*
 * Describes one color read from JSON by Gson, with its codes and name plus optional hidden,
 * favorite and display flags.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key leaves it null, and the null default for display only
 * applies when Kotlin code calls the constructor.
 */
data class ProductColor(
    @field:SerializedName("code")
    val code: String?,
    @field:SerializedName("displayCode")
    val displayCode: String?,
    @field:SerializedName("filterCode")
    val filterCode: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("hidden")
    val hidden: Boolean?,
    @field:SerializedName("isFavorite")
    val isFavorite: Boolean?,
    @field:SerializedName("display")
    val display: DisplayFlag? = null
)
