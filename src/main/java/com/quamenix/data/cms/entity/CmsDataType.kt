package com.quamenix.data.cms.entity

/**
 * What a CmsStyling component lists its styles by.
 */
enum class CmsDataType {
    STYLE_IDS,
    HASH_TAG,
    PRODUCT_IDS_PLUS_COLOR
}
