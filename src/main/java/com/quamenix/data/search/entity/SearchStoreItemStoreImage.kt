/*
 * Gson-mapped image attached to a store search item: a nullable URL plus integer width and height.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchStoreItemStoreImage(
		@SerializedName("url")
		val url: String?,
		@SerializedName("width")
		val width: Int,
		@SerializedName("height")
		val height: Int
)
