package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * The product ids of a CmsProductCollection, "productId-priceGroup" each.
 */
data class CmsProductId(@SerializedName("default") val default: List<String>?)
