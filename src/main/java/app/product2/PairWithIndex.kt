/*
 * Pairs the fixed filter item list with whatever index is passed in, null included.
 */
package app.product2

import filter.RootFilterItem

class PairWithIndex(private val items: List<RootFilterItem>) : Function1<Int?, Pair<List<RootFilterItem>, Int?>> {

    override fun invoke(index: Int?) = items to index
}
