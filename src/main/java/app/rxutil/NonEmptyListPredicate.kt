package app.rxutil

import ep.i_2

/**
 * Wraps IsListNotEmpty as an i_2, so empty lists fail test.
 */
class NonEmptyListPredicate : i_2<MutableList<*>> {
    val function: (MutableList<*>) -> Boolean = IsListNotEmpty
    override fun test(p1: MutableList<*>): Boolean {
        return function.invoke(p1)
    }
}
