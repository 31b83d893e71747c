/*
 * Returns the second element of a pair, dropping its key.
 */
package app.favorite.sync

object NextModelValueSelector : Function1<Pair<*, *>, Any?> {
    
   override fun invoke(pair: Pair<*, *>): Any? = pair.second
}
