package app.product2

import androidx.fragment.app.x_2

/**
 * Wraps one layout entry; equality follows the wrapped layoutData.
 */
data class ProductListItem(val layoutData: x_2) {
    val item get() = layoutData
}
