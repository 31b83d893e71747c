package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * The products of a CmsStyling listed by product id and colour.
 */
data class CmsProductIdsAndColors(@SerializedName("default") val default: List<String>?)
