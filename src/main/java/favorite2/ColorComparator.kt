/*
 * Orders favourite colour items by displayCode, leaving null handling to
 * CatalogueUtils.compareNullable.
 */
package favorite2

import v4.CatalogueUtils

class ColorComparator : Comparator<FavoriteColorItem> {
    override fun compare(o1: FavoriteColorItem, o2: FavoriteColorItem): Int {
        return CatalogueUtils.compareNullable(o1.displayCode, o2.displayCode)
    }
}
