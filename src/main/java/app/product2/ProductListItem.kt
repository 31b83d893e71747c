/*
 * Wraps one layout entry; item returns the same object as layoutData.
 */
package app.product2

import androidx.fragment.app.ProductListLayoutData

data class ProductListItem(val layoutData: ProductListLayoutData) {
    val item get() = layoutData
}
