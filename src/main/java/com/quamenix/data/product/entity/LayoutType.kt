package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * NONE alone has no SerializedName name; every other constant's SerializedName string differs from its Kotlin name.
 */
enum class LayoutType {

    @SerializedName("CmsTicker")
    CMS_TICKER,

    @SerializedName("CmsImagePlusText")
    CMS_IMAGE_PLUS_TEXT,

    @SerializedName("CmsLink")
    CMS_LINK,

    @SerializedName("CmsImage")
    CMS_IMAGE,

    @SerializedName("CmsImagePlusTextCollection")
    CMS_IMAGE_PLUS_TEXT_COLLECTION,

    @SerializedName("CmsProductCollection")
    CMS_PRODUCT_COLLECTION,

    @SerializedName("CmsHeading")
    CMS_HEADING,

    NONE
}
