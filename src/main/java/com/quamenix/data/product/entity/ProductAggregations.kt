/*
 * Gson fills these records from a search answer. Each nested type pairs the codes and name of one
 * filter value with a count. Prices holds only the two bounds of the price range.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * What a product search found, counted per filter value: colours, sizes, flags, the category
 * levels, and the price range.
 */
data class ProductAggregations(
    @SerializedName("colors") val colors: List<Color>?,
    @SerializedName("sizes") val sizes: List<Size>?,
    @SerializedName("flags") val flags: List<Flag>?,
    @SerializedName("genders") val genders: List<Taxonomy>?,
    @SerializedName("classes") val classes: List<Taxonomy>?,
    @SerializedName("categories") val categories: List<Taxonomy>?,
    @SerializedName("prices") val prices: Prices?
) {
    /**
     * A colour value; code, displayCode and filterCode come as separate strings, and textColorHex
     * may be absent.
     */
    data class Color(
        @SerializedName("code") val code: String,
        @SerializedName("displayCode") val displayCode: String,
        @SerializedName("filterCode") val filterCode: String,
        @SerializedName("name") val name: String,
        @SerializedName("textColorHex") val textColorHex: String?,
        @SerializedName("count") val count: Int
    )

    data class Size(
        @SerializedName("code") val code: String,
        @SerializedName("displayCode") val displayCode: String,
        @SerializedName("name") val name: String,
        @SerializedName("count") val count: Int
    )

    /**
     * A flag value, known by both a numeric id and a code.
     */
    data class Flag(
        @SerializedName("id") val id: Int,
        @SerializedName("code") val code: String,
        @SerializedName("name") val name: String,
        @SerializedName("count") val count: Int
    )

    /**
     * Shared by genders, classes and categories, so one type serves every category level; key may
     * be absent.
     */
    data class Taxonomy(
        @SerializedName("id") val id: Int,
        @SerializedName("key") val key: String?,
        @SerializedName("name") val name: String,
        @SerializedName("count") val count: Int
    )

    /**
     * Either bound may be null in the answer.
     */
    data class Prices(@SerializedName("min") val min: Double?, @SerializedName("max") val max: Double?)
}
