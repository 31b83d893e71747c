/*
 * Keeps only pairs whose first element equals the key, null included.
 */
package app.favorite.sync

class NextModelKeyFilter(val key: String?) : Function1<Pair<*, *>, Boolean> {
    
   override fun invoke(pair: Pair<*, *>): Boolean = pair.first == key
}
