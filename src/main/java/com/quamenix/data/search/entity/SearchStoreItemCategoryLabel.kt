/*
 * Gson-mapped category label of a store search item; the name may be null.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchStoreItemCategoryLabel(
		@SerializedName("name")
		val name: String?
)
