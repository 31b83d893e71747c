/*
 * Function object returning a pair's first element: (a, b) gives a.
 */
package app.search.filter

object TagSelector : (Pair<*, *>) -> Any? {
    override fun invoke(pair: Pair<*, *>) = pair.first
}
