/*
 * Orders items by their CarryType sort number; any item that isn't a CarryType makes the cast
 * throw.
 */
package app.flow

import app.catalogue.model2.CarryType
import java.util.Comparator

class StoreSortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as CarryType).sortNumber,
            (o2 as CarryType).sortNumber,
        )
    }
}
