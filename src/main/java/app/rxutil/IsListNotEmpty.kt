/*
 * Function that returns true when the given list has any elements.
 */
package app.rxutil

object IsListNotEmpty : (MutableList<*>) -> Boolean {
    override fun invoke(p1: MutableList<*>): Boolean {
        return p1.isNotEmpty()
    }
}
