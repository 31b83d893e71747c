package app.rxutil

import io.reactivex.rxjava3.functions.Predicate

/**
 * Wraps IsListNotEmpty as an Predicate, so empty lists fail test.
 */
class NonEmptyListPredicate : Predicate<MutableList<*>> {
    val function: (MutableList<*>) -> Boolean = IsListNotEmpty
    override fun test(p1: MutableList<*>): Boolean {
        return function.invoke(p1)
    }
}
