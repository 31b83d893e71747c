package com.quamenix.data.search.entity

import json.JsonName

/**
 * Both status and result are nullable, so result must be null-checked before use.
 */
data class SearchProducts(
        @field:JsonName("status") val status: String?,
        @field:JsonName("result") val result: SearchProductResult?
)
