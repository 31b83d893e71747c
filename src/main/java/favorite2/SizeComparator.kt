/*
 * Orders favourite size items by displayCode, leaving null handling to
 * CatalogueUtils.compareNullable.
 */
package favorite2

import v4.CatalogueUtils

class SizeComparator : Comparator<FavoriteSizeItem> {
    override fun compare(o1: FavoriteSizeItem, o2: FavoriteSizeItem): Int {
        return CatalogueUtils.compareNullable(o1.displayCode, o2.displayCode)
    }
}
