package com.quamenix.data.cms.entity

/**
 * Size of the price text of a CmsImagePlusText card.
 */
enum class PriceSizeType {
    @com.google.gson.annotations.SerializedName("small") SMALL,
    @com.google.gson.annotations.SerializedName("large") LARGE
}
