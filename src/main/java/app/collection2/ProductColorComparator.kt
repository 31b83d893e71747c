/*
 * Orders ProductCache values by the sortIndex of their first colour through
 * CatalogueUtils.compareNullable; both arguments must be ProductCache.
 */
package app.collection2

import com.quamenix.data.product.entity.local.ProductCache
import v4.CatalogueUtils

class ProductColorComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val aColor = (a as ProductCache).colors?.firstOrNull()?.sortIndex
        val bColor = (b as ProductCache).colors?.firstOrNull()?.sortIndex
        return CatalogueUtils.compareNullable(aColor, bColor)
    }
}
