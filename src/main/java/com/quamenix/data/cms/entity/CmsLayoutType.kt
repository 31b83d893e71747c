package com.quamenix.data.cms.entity

/**
 * The layout of a section of the v1 CMS items.
 */
enum class CmsLayoutType {
    HEADER,
    TEXT,
    LINK_TEXT,
    LINK_LIST,
    LINK_BUTTON,
    LINK_IMAGE,
    BANNER,
    MEDIA_BANNER,
    MEDIA_CAROUSEL,
    MEDIA_CAROUSEL_FOR_IMAGE,
    IMAGE_PLUS_TEXT,
    IMAGE_WITH_OVERLAY_TEXT_GRID,
    CATEGORY,
    PRODUCT_COLLECTION,
    RECOMMENDATION
}
