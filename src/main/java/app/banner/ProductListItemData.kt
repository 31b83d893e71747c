/*
 * Pairs a total count with a mutable list of product list items.
 */
package app.banner

import app.product2.ProductListItem

data class ProductListItemData(
    val totalCount: Int,
    val items: MutableList<ProductListItem>
)
