/*
 * Orders SKUs by ascending sortOrder for SortedProductMapper.
 */
package favorite2

import app.product.ProductSku2
import java.util.Comparator

class ItemSortComparator : Comparator<ProductSku2> {

    override fun compare(first: ProductSku2, second: ProductSku2): Int {
        // compareValues sorts a null sortOrder ahead of any value.
        return compareValues(first.sortOrder, second.sortOrder)
    }
}
