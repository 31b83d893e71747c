package app.rxutil

import app.collections.n_2

/**
 * Singleton function; the result is whatever n_2.i1 returns for the list.
 */
object ListToList : (MutableList<*>) -> MutableList<*> {
    override fun invoke(p1: MutableList<*>): MutableList<*> {
        return n_2.i1(p1)
    }
}
