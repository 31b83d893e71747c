/*
 * Base for layout entries that show a list of products.
 */
package app.catalogue.model

import app.product.Item

abstract class ProductListData(open val products: List<Item>) : LayoutData() {
    /**
     * Subclasses override these; by default both flags are false and both texts null.
     */
    open val isDiscount: Boolean? = false
    open val isNewFilter: Boolean? = false
    open val scheme: String? = null
    open val title: String? = null
}
