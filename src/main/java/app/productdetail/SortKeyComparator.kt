/*
 * Orders SKUs by skuCode in natural order, and compareValues ranks a null before any value.
 */
package app.productdetail

import app.product.ProductSku2

class SortKeyComparator: Comparator<ProductSku2> {
    override fun compare(first: ProductSku2, second: ProductSku2): Int {
        return compareValues(first.skuCode, second.skuCode)
    }
}
