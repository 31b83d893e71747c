package app.rxutil

import io.reactivex.rxjava3.functions.Function

/**
 * Wraps ListToList as an h, so apply just delegates to it.
 */
class ToListFunction : Function<MutableList<*>, MutableList<*>> {
    val function: (MutableList<*>) -> MutableList<*> = ListToList
    override fun apply(p1: MutableList<*>): MutableList<*> {
        return function.invoke(p1)
    }
}
