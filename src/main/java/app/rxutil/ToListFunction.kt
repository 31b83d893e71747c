/*
 * Rx Function mapping a list to its first element via ListToList; an empty list throws.
 */
package app.rxutil

import io.reactivex.rxjava3.functions.Function

class ToListFunction<T : Any> : Function<MutableList<T>, T> {
    val function: (MutableList<*>) -> Any? = ListToList
    @Suppress("UNCHECKED_CAST")
    override fun apply(p1: MutableList<T>): T {
        return function.invoke(p1) as T
    }
}
