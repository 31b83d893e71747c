/*
 * Pairs a search result page with an optional list of color condition strings.
 */
package com.quamenix.data.product.entity

data class ProductSearchResult(
    var searchColorCondition: MutableList<String>?,
    var result: ProductResultSpa
)
