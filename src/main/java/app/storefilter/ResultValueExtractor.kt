/*
 * Returns the first element of any pair, ignoring the second.
 */
package app.storefilter

object ResultValueExtractor : (Pair<*, *>) -> Any? {
    override fun invoke(result: Pair<*, *>) = result.first
}
