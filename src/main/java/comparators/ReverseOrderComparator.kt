/*
 * Swaps the compareTo operands to reverse natural order; reversed() returns the
 * NaturalOrderComparator singleton.
 */
package comparators

import java.util.Comparator

object ReverseOrderComparator : Comparator<Comparable<Any>> {
  override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
    return b.compareTo(a)
  }

  override fun reversed(): Comparator<Comparable<Any>> {
    return NaturalOrderComparator
  }
}
