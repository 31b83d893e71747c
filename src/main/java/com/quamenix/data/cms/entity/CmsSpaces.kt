/*
 * Gson reads the lowercase names small, medium and large into these constants.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * Height of a CmsSpacer.
 */
enum class CmsSpaces {
    @SerializedName("small") SMALL,
    @SerializedName("medium") MEDIUM,
    @SerializedName("large") LARGE
}
