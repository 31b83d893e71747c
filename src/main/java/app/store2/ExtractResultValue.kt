/*
 * Maps a pair to its first element, dropping the second.
 */
package app.store2

object ExtractResultValue : (Pair<Any, Any>) -> Any? {
    override fun invoke(pair: Pair<Any, Any>): Any? = pair.first
}
