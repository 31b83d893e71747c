/*
 * Sorts SimilarProductTableCellItem.Tag values by ascending priority; both compared elements must
 * be Tags.
 */
package app.product

import java.util.Comparator

class SortKeyComparator<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    return compareValues((o1 as SimilarProductTableCellItem.Tag ).priority, (o2 as SimilarProductTableCellItem.Tag).priority)
    }

}
