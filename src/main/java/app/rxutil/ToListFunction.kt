package app.rxutil

import ep.h

/**
 * Wraps ListToList as an h, so apply just delegates to it.
 */
class ToListFunction : h<MutableList<*>, MutableList<*>> {
    val function: (MutableList<*>) -> MutableList<*> = ListToList
    override fun apply(p1: MutableList<*>): MutableList<*> {
        return function.invoke(p1)
    }
}
