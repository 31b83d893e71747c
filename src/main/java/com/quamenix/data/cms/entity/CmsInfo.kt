package com.quamenix.data.cms.entity

/**
 * The answer of the commerce v3 cms call.
 */
data class CmsInfo(val categoryPath: String?, val body: List<CmsInfoChildren>?)
