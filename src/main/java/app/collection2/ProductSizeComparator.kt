/*
 * Orders ProductCache values by the sortIndex of their first sku through
 * CatalogueUtils.compareNullable; both arguments must be ProductCache.
 */
package app.collection2

import com.quamenix.data.product.entity.local.ProductCache
import v4.CatalogueUtils

class ProductSizeComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val aSize = (a as ProductCache).skus?.firstOrNull()?.sortIndex
        val bSize = (b as ProductCache).skus?.firstOrNull()?.sortIndex
        return CatalogueUtils.compareNullable(aSize, bSize)
    }
}
