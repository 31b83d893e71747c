/*
 * Layout row for a product collection; items, declared in the body, is left out of equals,
 * hashCode and toString.
 */
package app.catalogue.model

import app.product.ProductCollectionItem

data class ProductCollectionData(
    val isFavoriteHidden: Boolean,
    val productListItems: List<ProductCollectionItem>,
    var analyticsEventCategory: String? = null
) : LayoutData() {

    constructor(isFavoriteHidden: Boolean) : this(isFavoriteHidden, mutableListOf())

    var items: MutableList<ProductIdWithPriceGroup> = mutableListOf()
}
