/*
 * Predicate keeping pairs whose first element equals the key.
 */
package app.favorite.sync

class StyleKeyFilter(val key: String?) : (Pair<String, Any?>) -> Boolean {
  override fun invoke(pair: Pair<String, Any?>) = pair.first == key
}
