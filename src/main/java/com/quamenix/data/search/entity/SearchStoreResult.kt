/*
 * One page of store search results: a total count, optional PageInfo pagination and a nullable
 * item list.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName
import api.client.PageInfo

data class SearchStoreResult(
		@SerializedName("total")
		val total: Int,
		@SerializedName("pagination")
		val pagination: PageInfo?,
		@SerializedName(("items"))
		val items: List<SearchStoreItem>?
)
