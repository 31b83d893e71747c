package com.quamenix.data.product.entity

import jg.b_2

/**
 * NONE alone has no b_2 name; every other constant's b_2 string differs from its Kotlin name.
 */
enum class LayoutType {

    @b_2("CmsTicker")
    CMS_TICKER,

    @b_2("CmsImagePlusText")
    CMS_IMAGE_PLUS_TEXT,

    @b_2("CmsLink")
    CMS_LINK,

    @b_2("CmsImage")
    CMS_IMAGE,

    @b_2("CmsImagePlusTextCollection")
    CMS_IMAGE_PLUS_TEXT_COLLECTION,

    @b_2("CmsProductCollection")
    CMS_PRODUCT_COLLECTION,

    @b_2("CmsHeading")
    CMS_HEADING,

    NONE
}
