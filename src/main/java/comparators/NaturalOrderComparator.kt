/*
 * Orders comparables by their own compareTo; reversed() returns the ReverseOrderComparator
 * singleton rather than a wrapper.
 */
package comparators

import java.util.Comparator

object NaturalOrderComparator : Comparator<Comparable<Any>> {
  override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
    return a.compareTo(b)
  }

  override fun reversed(): Comparator<Comparable<Any>> {
    return ReverseOrderComparator
  }
}
