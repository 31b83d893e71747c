/*
 * Gson reads the flag JSON into these records. Both lists use FlagContents, whose nameWording
 * names the wording to show and whose effectiveTime holds the flag's start and end times.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Product flags and price flags of one product, each list in the server's order.
 */
data class ProductFlags(
    @SerializedName("productFlags") val productFlags: List<FlagContents>,
    @SerializedName("priceFlags") val priceFlags: List<FlagContents>
) {
    /**
     * Unlike ProductFlag, it has no no-argument constructor or defaults, and it adds detail and
     * effectiveTime.
     */
    data class FlagContents(
        @SerializedName("id") val id: Int,
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("flagColor") val flagColor: String?,
        @SerializedName("detail") val detail: String?,
        @SerializedName("nameWording") val nameWording: NameWording?,
        @SerializedName("effectiveTime") val effectiveTime: EffectiveTime?
    )

    /**
     * flagWithTime names the string that shows the flag; substitutions fill its placeholders.
     */
    data class NameWording(
        @SerializedName("flagWithTime") val flagWithTime: String?,
        @SerializedName("substitutions") val substitutions: Substitutions?
    )

    /**
     * Values for the placeholders of flagWithTime; any of them may be absent.
     */
    data class Substitutions(
        @SerializedName("month") val month: String?,
        @SerializedName("date") val date: String?,
        @SerializedName("flagName") val flagName: String?
    )

    /**
     * Either end may be null.
     */
    data class EffectiveTime(@SerializedName("start") val start: Long?, @SerializedName("end") val end: Long?)
}
