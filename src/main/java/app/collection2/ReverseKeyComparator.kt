/*
 * Orders EndpointConfig values by sortKey in descending order by comparing the second argument's
 * key with the first's; other values fail the cast.
 */
package app.collection2

import java.util.Comparator
import v4.MapperUtils

internal class ReverseKeyComparator<T> : Comparator<Any?> {

    override fun compare(item1: Any?, item2: Any?): Int =
        MapperUtils.compareValues(
            (item2 as EndpointConfig).sortKey,
            (item1 as EndpointConfig).sortKey
        )
}
